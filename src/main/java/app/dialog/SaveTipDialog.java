/*
 * Asks whether to save in a centered dialog and reports the choice through an ActionCallback.
 * Confirm sends action 1, while both the close icon and the cancel button send action 2, each with
 * an empty string. Every button dismisses after notifying. Setup in onCreate runs only when
 * getWindow() is not null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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

import callback.ActionCallback;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class SaveTipDialog extends Dialog {

    public Context context;
    /**
     * Optional: every handler checks for null before reporting, so a null callback leaves only the
     * dismiss behaviour.
     */
    public ActionCallback callback;

    public SaveTipDialog(@NonNull Context context, ActionCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            // A 1081 px wide screen gives 972 after the cast drops the .9.
            int windowWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            lp.width = windowWidth;
            // 将属性设置给窗体
            window.setAttributes(lp);
            // A back press may cancel the dialog; that path does not go through these handlers, so
            // no action code is reported for it.
            setCancelable(true);
            setContentView(R.layout.dialog_save_tip);
            ImageView close = findViewById(R.id.iv_close);
            TextView cancel = findViewById(R.id.tv_cancel);
            TextView confirm = findViewById(R.id.tv_confirm);

            // Closing through the icon counts as declining: it reports 2, the same code as cancel.
            close.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onAction(2, "");
                    }
                    dismiss();
                }
            }));

            cancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onAction(2, "");
                    }
                    dismiss();
                }
            }));

            // Reports 1 before dismiss(), so the caller's handling starts while the dialog is
            // still open.
            confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onAction(1, "");
                    }
                    dismiss();
                }
            }));
        }

    }
}
