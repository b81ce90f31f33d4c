/*
 * Centered dialog that shows how many cloud phones are selected and reads an hours value typed by
 * the user. onCreate sizes the window, inflates the layout and wires the close, cancel and confirm
 * views through DebounceClickListener. Confirm validates the text in onConfirmClick. Valid input
 * goes to the DurationListener and closes the dialog, while invalid input only shows a toast and
 * leaves the dialog open. Close and cancel both just dismiss without notifying the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hjq.toast.Toaster;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.NumberParser;
import app.util.ScreenUtils;

public class AuthDurationDialog extends Dialog {

    public Context context;
    /**
     * Count shown in the tvNum label; stays 0 when the dialog is built through either constructor
     * that does not take it.
     */
    public int phoneCount;
    /**
     * Receives the parsed hours; may be null, in which case a valid confirm only dismisses.
     */
    public DurationListener listener;

    public AuthDurationDialog(@NonNull Context context, int phoneCount, DurationListener listener) {
        super(context);
        this.context = context;
        this.phoneCount = phoneCount;
        this.listener = listener;
    }

    public AuthDurationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    public AuthDurationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The text is trimmed first, so " 12 " is checked as "12". Input must pass
     * CommonUtils.isAllDigits and also give a non-null NumberParser.parseIntegerOrNull result, and
     * either failure shows the same error string.
     */
    public final void onConfirmClick(EditText edHours, View v) {
        String hours = edHours.getText().toString().trim();
        if (CommonUtils.isAllDigits(hours)) {
            Integer value = NumberParser.parseIntegerOrNull(hours);
            if (value == null) {
                Toaster.show(context.getString(R.string.authorization_duration_error));
                return;
            }
            if (listener != null) {
                listener.onDurationSet(value);
            }
            // Dismiss happens only on success and after the listener has run; both error paths
            // keep the dialog open so the user can correct the value.
            dismiss();
        } else {
           String tip = context.getString(R.string.authorization_duration_error);
            Toaster.show(tip);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen, truncated by the cast, e.g. a 1080px screen gives 972px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9f);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_add_authorization_duration);

        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        TextView tvNum = findViewById(R.id.tvNum);
        // Count and the two resource strings are concatenated with no separator, e.g. a count of 3
        // is followed directly by both strings.
        tvNum.setText(phoneCount + context.getString(R.string.cphone_tai) + context.getString(R.string.cloud_phone));

        EditText edHours = findViewById(R.id.edHours);

        TextView tvConfirm =  findViewById(R.id.tv_confirm);
        // edHours is captured here so that confirm reads the field's text at click time, not at
        // creation time.
        tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick(edHours,v);
            }
        }));
    }

    public interface DurationListener {
        void onDurationSet(int hours);
    }

}
