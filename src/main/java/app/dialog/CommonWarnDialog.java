/*
 * Shows a centered warning dialog with the message given at construction and three controls:
 * close, cancel and confirm. Close and cancel only dismiss it. Confirm calls the
 * WarnConfirmListener, if one is set, and then dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * 普通警告
 */
public class CommonWarnDialog extends Dialog {
    public Context context;
    public WarnConfirmListener listener;
    public String message;

    public CommonWarnDialog(@NonNull Context context, String message, WarnConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.message = message;
    }

    /**
     * The confirm handler reads this field when it is clicked, so a listener set after show()
     * still receives the confirm.
     */
    public void setListener(WarnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // All layout and listener setup sits inside this check, so with no window the dialog gets
        // no content view.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 90% of the screen width from ScreenUtils, truncated to int; a
            // 1080-pixel screen gives 972.
            attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(attributes);
            this.setCancelable(true);
            // The content view must be set before the findViewById calls below, which otherwise
            // find no views.
            this.setContentView(R.layout.dialog_common_warn_tip);
            View ivClose = (ImageView) findViewById(R.id.iv_close);
            View tvCancel = (TextView) findViewById(R.id.tv_cancel);
            View tvConfirm = (TextView) findViewById(R.id.tv_confirm);
            TextView tvContent = findViewById(R.id.tvContent);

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
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // showing.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dismiss();
                }
            }));
            // A null or empty message leaves tvContent with the text from the layout.
            if (!TextUtils.isEmpty(message)) {
                tvContent.setText(message);
            }
        }
    }

    /**
     * Callback for the confirm button only; close, cancel and back never reach it.
     */
    public interface WarnConfirmListener {
        void onConfirm();
    }
}
