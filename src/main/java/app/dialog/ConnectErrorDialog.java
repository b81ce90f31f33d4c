/*
 * Shows a centered prompt for a connection error that cannot be cancelled, with cancel and confirm
 * buttons, and sizes its window to 90% of the screen width. The constructor stores the message and
 * the listener. onCreate reads them while it builds the view, so changing the public fields after
 * the first show does not update the shown text. Both buttons dismiss the dialog first and then
 * notify the listener, if one was given.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ConnectErrorDialog extends Dialog {

    public Context context;
    public ConnectErrorDialog.ConnectErrorListener listener;
    public String message;

    public interface ConnectErrorListener {
        void onCancel();

        void onConfirm();
    }

    public ConnectErrorDialog(@NonNull Context context, String message, ConnectErrorDialog.ConnectErrorListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // All window and view setup sits inside this check, so without a window the dialog gets no
        // content view and no click handlers.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int mScreenWidth = ScreenUtils.getScreenWidth(context);
            // The cast truncates toward zero, so a 1080 wide screen gives 972.
            layoutParams.width = (int) (mScreenWidth * 0.9);
            window.setAttributes(layoutParams);

            // Back press cannot close it, so only the two buttons dismiss it.
            setCancelable(false);
            setContentView(R.layout.dialog_screen_connect_error_tip);

            TextView tv_cancel = findViewById(R.id.tv_cancel);
            TextView tv_confirm = findViewById(R.id.tv_confirm);
            TextView tv_content = findViewById(R.id.tv_content);

            tv_cancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss runs before the callback, so a null listener still closes the
                    // dialog.
                    dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }));

            tv_confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            }));

            // A null or empty message leaves tv_content with whatever text the layout gives it.
            if (!TextUtils.isEmpty(message)) {
                tv_content.setText(message);
            }

        }
    }
}
