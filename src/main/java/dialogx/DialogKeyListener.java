package dialogx;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.BaseOnDialogClickCallback;

/**
 * It inherits BaseOnDialogClickCallback's members, so lambda use depends on that interface.
 */
public interface DialogKeyListener<D extends BaseDialog> extends BaseOnDialogClickCallback {
    boolean onViewKey(D dialog, View v);
}
