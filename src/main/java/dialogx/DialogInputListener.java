package dialogx;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;

/**
 * inputText arrives as a String, unlike the CharSequence passed to TextInputListener.
 */
public interface DialogInputListener<D extends BaseDialog> extends DialogListener {
    boolean onInput(D dialog, View v, String inputText);
}
