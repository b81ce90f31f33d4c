/*
 * Shows a centred confirmation dialog sized to 90% of the screen width with a transparent window
 * background. Its close and cancel controls only dismiss it, while confirm notifies the optional
 * listener and then dismisses.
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

public class PhoneRestartDialog2 extends Dialog {
    /**
     * Called only from the confirm button's handler, never on close, cancel or back-key dismissal.
     */
    public interface OnRestartConfirmListener {
        void onConfirm();
    }

    public Context context;
    public OnRestartConfirmListener callback;

    /**
     * Only constructor that stores a listener, so confirming does something beyond closing only
     * when this one is used.
     */
    public PhoneRestartDialog2(@NonNull Context context, OnRestartConfirmListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    /**
     * This constructor and the next one leave callback null.
     */
    public PhoneRestartDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public PhoneRestartDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // 设置键盘不顶起布局
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        // Clearing decor padding and using a transparent background lets the inflated layout
        // define the visible edges, so the width set below is the width of the actual content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a 1080 px wide screen gives 1080 * 0.9 = 972 px; the int cast truncates any
        // fraction.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);

        // Back key and outside touch then close the dialog without notifying the listener.
        setCancelable(true);
        setContentView(R.layout.dialog_phone_restart);

        // These lookups need the layout inflated by setContentView just above, otherwise
        // findViewById returns null.
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
        findViewById(R.id.tv_cancel).setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
        findViewById(R.id.tv_confirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
    }

    //info: --------------------------------------------------------------------- 关闭
    public final void onCloseClick(View view) {
        dismiss();
    }

    //info: --------------------------------------------------------------------- 取消
    public final void onCancelClick(View view) {
        dismiss();
    }

    //info: --------------------------------------------------------------------- 确认
    public final void onConfirmClick(View view) {
        // A null listener makes confirm behave like cancel; the listener runs before dismiss,
        // while the dialog is still showing.
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }
}
