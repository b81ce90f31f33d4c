/*
 * A reusable centered yes/no dialog whose title and body can be passed in and whose confirm button
 * calls an optional callback. All setup in onCreate sits inside a null check on the window. Both
 * buttons dismiss the dialog, and confirm notifies the callback first.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.ScreenUtils;

/**
 * 通用确认弹窗
 */
public class ConfirmDialog extends Dialog {

    public Context context;
    public ConfirmCallback callback;
    public String title;
    public String content;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ConfirmDialog(@NonNull Context context, ConfirmCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Delegates to the callback constructor so that context and callback are set the same way,
     * then stores the texts that onCreate applies.
     */
    public ConfirmDialog(@NonNull Context context, String title, String content, ConfirmCallback callback) {
        this(context, callback);
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Content, texts and listeners are all set only when a window exists; without one the
        // dialog has no content.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);// 设置内边距
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景色透明

            WindowManager.LayoutParams attributes = window.getAttributes();
            // 90% of the screen width, truncated; a 720 px screen gives 648.
            attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(attributes);

            setCancelable(true);
            setContentView(R.layout.dialog_confirm);

            // Without a title or content (the shorter constructors) the layout's own text stays.
            if (title != null) {
                ((TextView) findViewById(R.id.tvTitle)).setText(title);
            }
            if (content != null) {
                ((TextView) findViewById(R.id.tvContent)).setText(content);
            }
            // These buttons are bound directly to the handlers, without the DebounceClickListener
            // wrapper that the other dialogs use.
            findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
            findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
        }
    }

    public final void onConfirmClick(View v) {
        // The callback runs before dismiss, so it executes while the dialog is still showing; with
        // a null callback the button just closes the dialog.
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Invoked only from the confirm button; the cancel button and back-key cancellation never call
     * it.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
