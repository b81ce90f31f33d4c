/*
 * Shows a centered hint dialog, 90% of the screen wide with a transparent background, whose close,
 * cancel and confirm buttons each only dismiss it and report nothing back to the caller. onCreate
 * configures the window first, then inflates the layout, then wraps each button's handler in a
 * DebounceClickListener.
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
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

/**
 * @description 推视频流到直播流提示
 */
public class LiveStreamPushHintDialog extends Dialog {

    /**
     * Set only by the single-argument constructor; onCreate reads it to measure the screen width.
     */
    public Context context;

    public LiveStreamPushHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    public LiveStreamPushHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LiveStreamPushHintDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The product is truncated to int, e.g. a screen width of 1080 gives (int)(1080 * 0.90) =
        // 972.
        wlp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);//窗口宽度设置
        window.setAttributes(wlp);
        this.setCancelable(true);
        // The layout must be set before the findViewById calls below, because those views exist
        // only once the content view is inflated.
        setContentView(R.layout.dialog_live_stream_push_video_hint);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> onCloseClicked(view)));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(view -> onCancelClicked(view)));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClicked(view)));
    }

    /**
     * Confirm, cancel and close behave identically, so nothing outside the dialog can tell which
     * one the user chose.
     */
    public final void onConfirmClicked(View v) {
        dismiss();
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }


}
