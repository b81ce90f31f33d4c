/*
 * Two-choice dialog whose buttons report back through PermissionDialogListener. onCreate does all
 * setup only when getWindow() returns a window: it sizes the window to 90% of screen width,
 * inflates dialog_connect_permission and binds close, cancel and confirm through
 * DebounceClickListener. Close and cancel both dismiss and then call onCancel, and confirm
 * dismisses and then calls onConfirm. Dismissal by the back key, allowed by setCancelable(true),
 * calls neither callback.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ConnectPermissionDialog extends Dialog {

    public Context context;
    public PermissionDialogListener listener;

    public ConnectPermissionDialog(@NonNull Context context, PermissionDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The whole setup, setContentView included, sits inside this guard, so without a window
        // the dialog gets no content and no click handlers.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(params);
            setCancelable(true);
            setContentView(R.layout.dialog_connect_permission);
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            // The close icon behaves exactly like cancel, so callers see a single cancel outcome
            // for both views.
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss runs before the callback, so the dialog is already closing when the
                    // listener reacts.
                    dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }));
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            }));

        }
    }

    /**
     * onConfirm is reached only from the confirm button; onCancel is reached from both the close
     * icon and the cancel button.
     */
    public interface PermissionDialogListener {
        void onConfirm();

        void onCancel();
    }

}
