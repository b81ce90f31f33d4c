package dialogx;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;

/**
 * It inherits DialogListener's members, so lambda use depends on that interface.
 */
public interface DialogKeyListener<D extends BaseDialog> extends DialogListener {
    boolean onViewKey(D dialog, View v);
}
