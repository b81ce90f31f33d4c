package dialogx;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;

/**
 * Unlike the touch, key and input listeners, this does not extend BaseOnDialogClickCallback.
 */
public interface DialogClickListener<D extends BaseDialog> {
    boolean onViewClick(D dialog, View v);
}
