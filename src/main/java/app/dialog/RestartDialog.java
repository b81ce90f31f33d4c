/*
 * Centered confirmation before a phone restart. Close and cancel only dismiss the dialog, while
 * confirm calls the optional callback and then dismisses. Window setup sizes the dialog to 90% of
 * the screen width before the layout is inflated and the three listeners are attached.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 手机重启提示弹窗
 */
public class RestartDialog extends Dialog {

    /**
     * Set only by the callback constructor; the theme and cancelable constructors leave both
     * fields null, so confirm then just closes the dialog.
     */
    public Context context;
    public RestartConfirmCallback callback;

    public RestartDialog(@NonNull Context context, RestartConfirmCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    public RestartDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RestartDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);// 设置内边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景色透明

        WindowManager.LayoutParams attributes = window.getAttributes();
        // 90% of the screen width, truncated; a 1080 px screen gives 972.
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(attributes);
        setCancelable(true);

        setContentView(R.layout.dialog_phone_restart);

        // All three buttons are wrapped in DebounceClickListener before reaching their handlers.
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));

    }

    public final void onCloseClick(View v) {
        dismiss();
    }
    public final void onCancelClick(View v) {
        dismiss();
    }
    public final void onConfirmClick(View v) {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    /**
     * Invoked only by the confirm button; close, cancel and back-key cancellation never reach it.
     */
    public interface RestartConfirmCallback {
        void onConfirm();
    }
}
