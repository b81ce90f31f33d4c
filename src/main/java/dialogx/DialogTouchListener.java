package dialogx;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.BaseOnDialogClickCallback;

/**
 * A lambda fits only if BaseOnDialogClickCallback declares no abstract methods of its own.
 */
public interface DialogTouchListener<D extends BaseDialog> extends BaseOnDialogClickCallback {

    boolean onViewTouch(D dialog, View v);
}
