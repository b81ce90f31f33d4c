/*
 * Restart confirmation dialog with an optional custom message. All setup runs only when
 * getWindow() is non-null: the window is sized to 90% of screen width and dialog_restart_phone_tip
 * is inflated with debounced handlers. The close icon only dismisses, while cancel calls onCancel
 * and confirm calls onConfirm, each after dismissing. content replaces the tv_content text only
 * when it is non-empty; otherwise the layout's own text stays.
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

public class RestartPhoneDialog extends Dialog {

    public Context context;
    public RestartListener listener;
    /**
     * Message for tv_content; null or "" leaves the layout's default text.
     */
    public String content;

    public RestartPhoneDialog(@NonNull Context context, String content, RestartListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(params);
            setCancelable(true);
            setContentView(R.layout.dialog_restart_phone_tip);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvContent = findViewById(R.id.tv_content);
            ImageView ivClose = findViewById(R.id.iv_close);
            // Unlike cancel, close does not call onCancel, so the listener cannot tell it apart
            // from a back-key dismissal.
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
                    if (listener != null) {
                        listener.onCancel();

                    }

                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, then the listener is notified.
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }
            }));

            // TextUtils.isEmpty treats null and "" the same, so both keep the default text.
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }


        }
    }

    /**
     * onConfirm comes only from the confirm button and onCancel only from the cancel button.
     */
    public interface RestartListener {
        void onConfirm();

        void onCancel();
    }

}
