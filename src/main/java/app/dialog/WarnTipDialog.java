/*
 * Shows a centered warning dialog with a message and confirm, cancel and close controls, and calls
 * a WarnConfirmListener only on confirm. The constructor stores the message and listener. onCreate
 * sizes the window, inflates the layout and attaches the handlers, all inside the window null
 * check. setListener can replace the listener at any point before confirm, since the confirm
 * handler reads the field when clicked.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class WarnTipDialog extends Dialog {

    /**
     * Kept for the screen-width lookup in onCreate.
     */
    public Context context;
    public WarnConfirmListener listener;
    public String message;

    public WarnTipDialog(@NonNull Context context, String message,
        WarnConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.message = message;
    }

    public void setListener(WarnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Transparent, so the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Width becomes 90% of the screen width, e.g. 1080 px gives 972; height keeps whatever
            // the attributes already hold.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9); // Set the width to 90% of the screen width
            window.setAttributes(lp);
            setCancelable(true);
            setContentView(R.layout.dialog_common_warn_tip);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvContent = findViewById(R.id.tvContent);

            // Set click listeners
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
                    // The listener runs before dismiss; with no listener, confirm behaves like
                    // cancel.
                    if (listener != null) {
                        listener.onConfirmed();
                    }
                    dismiss();
                }
            }));

            // Set content text if provided
            if (!TextUtils.isEmpty(message)) {
                tvContent.setText(message);
            }
        }
    }

    public interface WarnConfirmListener {

        /**
         * Called on a confirm click, before the dialog closes.
         */
        public void onConfirmed();
    }
}
