/*
 * Centered hint dialog about pushing video to a live stream. Close, cancel and confirm all go
 * through DebounceClickListener and all just dismiss. The dialog has no listener, so it returns no
 * choice to its caller.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * 直播推视频提示弹窗
 */
public class LiveStreamPushVideoHintDialog extends Dialog {

    public Context context;


    public LiveStreamPushVideoHintDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    public LiveStreamPushVideoHintDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LiveStreamPushVideoHintDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置窗口背景透明
        WindowManager.LayoutParams params = window.getAttributes();//获得对话框当前的参数值
        // 90% of the reported screen width, truncated to int.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_live_stream_push_video_hint);
        // 控件点击
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
    }



    /**
     * The three handlers have identical bodies; each only closes the dialog.
     */
    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }


    public final void onConfirmClick(View view) {
        dismiss();
    }


}
