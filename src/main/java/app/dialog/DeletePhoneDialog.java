/*
 * Shows a centered confirmation dialog at 90% of the screen width, with close, cancel and confirm
 * controls. Confirm calls the ConfirmCallback given to the constructor and then dismisses; close
 * and cancel only dismiss. All window setup, layout inflation and click wiring in onCreate sit
 * inside a check that the window is non-null. Each handler is wrapped in DebounceClickListener.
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
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import callback.ConfirmCallback;

public class DeletePhoneDialog extends Dialog {

    public Context context;
    /**
     * Receives onConfirm on a confirm tap; may be null.
     */
    public ConfirmCallback confirmListener;

    public DeletePhoneDialog(@NonNull Context context, ConfirmCallback listener) {
        super(context);
        this.context = context;
        this.confirmListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // When getWindow returns null, nothing below runs: no content view is set and no click
        // listeners are attached.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Uses a double multiplier; for example, a width of 720 gives 720 * 0.9 = 648.0, which
            // is cast to 648.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);
            setCancelable(true);

            // Sets the content before the view lookups below, since they search this layout.
            setContentView(R.layout.dialog_delete_phone_tip);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, confirm just dismisses like cancel.
                    if (confirmListener != null)
                        confirmListener.onConfirm();
                    dismiss();
                }
            }));
        }
    }
}
