/*
 * Callback that receives the dialog, the view and the entered text and returns a boolean. It
 * extends BaseOnDialogClickCallback, so a lambda fits only if that type adds no abstract methods.
 */
package dialogx;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.BaseOnDialogClickCallback;

public interface DialogInputListener<D extends BaseDialog> extends BaseOnDialogClickCallback {
    boolean onInput(D dialog, View v, String inputText);
}
