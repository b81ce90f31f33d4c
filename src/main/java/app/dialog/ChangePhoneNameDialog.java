/*
 * Shows a centered dialog that collects a new phone name and passes it back through an
 * ActionCallback. The constructor stores the context, container and callback, and onCreate sizes
 * the window, inflates the layout and wires the close, cancel and confirm buttons. Only a confirm
 * with non-blank text reaches the callback, with action code 4 and the trimmed name, and then the
 * dialog closes. Close and cancel just dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hjq.toast.Toaster;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import callback.ActionCallback;

/**
 * Dialog for changing phone name.
 * Provides input field for new phone name with validation.
 */
public class ChangePhoneNameDialog extends Dialog {
    public Context context;
    public ContainerBean container;
    public ActionCallback callback;

    /**
     * The context is kept in a field because onCreate uses it to measure the screen and to load
     * the empty-name message.
     */
    public ChangePhoneNameDialog(@NonNull Context context, ContainerBean container, ActionCallback callback) {
        super(context);
        this.context = context;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // The keyboard starts hidden, and the window resizes when the keyboard opens, so the
            // name field and buttons stay above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // A fully transparent background lets the layout draw its own shape instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = ScreenUtils.getScreenWidth(this.context);
            // The dialog takes 90% of the screen width, truncated to int, so a 1080 px screen
            // gives 972 px.
            params.width = (int) (screenWidth * 0.9);
            window.setAttributes(params);

            this.setCancelable(true);
            // Views can only be looked up after the content view is set, so this call must come
            // before the findViewById calls.
            this.setContentView(R.layout.dialog_change_phone_name);
            EditText editText = findViewById(R.id.et_name);
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);

            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));

            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));

            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming means input made only of spaces counts as empty, and "  My phone  "
                    // is sent as "My phone".
                    String value = editText.getText().toString().trim();
                    // On empty input the toast is shown and the dialog stays open so the user can
                    // try again.
                    if (TextUtils.isEmpty(value)) {
                        Toaster.show(context.getResources().getString(R.string.cphone_please_enter_phone_name));
                        return;
                    }
                    if (callback != null) {
                        callback.onAction(4, value);
                    }
                    dismiss();
                }
            }));
        }
    }

    /**
     * Interface for integer result callback.
     */
    public interface OnIntResultListener {
        void onResult(int value);
    }
}
