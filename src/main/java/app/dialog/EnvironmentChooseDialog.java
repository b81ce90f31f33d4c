/*
 * Lets the user pick one of three environment numbers in a centered dialog that stays open until a
 * choice is made. onCreate sizes the window to 90% of the screen width, inflates the layout and
 * binds the three text views to handlers. Each handler stores its number (1, 2 or 3) under the
 * "environment" key in KvStore, notifies the optional listener and dismisses. The listener gets no
 * argument, so it has to read the stored value back itself.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.ScreenUtils;

import app.prefs.KvStore;

/**
 * @apiNote  切换环境
 */
public class EnvironmentChooseDialog extends Dialog {
    /**
     * Used only to measure the screen width when the window is sized.
     */
    public Activity activity;
    /**
     * Stays null when the one-argument constructor is used, which is why each handler checks it
     * before calling.
     */
    public EnvironmentListener listener;

    public EnvironmentChooseDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public EnvironmentChooseDialog(@NonNull Activity activity, EnvironmentListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    // 抽离的单击事件方法
    private void onTestClicked(View v) {
        // The value is stored before the listener fires, so a listener that reads "environment"
        // already sees 1 here.
        KvStore.putInt("environment", 1);
        if (listener != null) {
            listener.onEnvironmentChosen();
        }
        dismiss();
    }

    private void onBetaClicked(View v) {
        KvStore.putInt("environment", 2);
        if (listener != null) {
            listener.onEnvironmentChosen();
        }
        dismiss();
    }

    private void onOnlineClicked(View v) {
        KvStore.putInt("environment", 3);
        if (listener != null) {
            listener.onEnvironmentChosen();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在 onCreate 里设置 Dialog 的位置和大小
        Window dialogWindow = getWindow();
        // All setup, including the content view and click handlers, runs only when a window
        // exists; without one the dialog has no layout.
        if (dialogWindow != null) {
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 总宽度
            lp.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.9);
            dialogWindow.setAttributes(lp);
            // Back press and outside taps are both ignored, so the only way to close the dialog is
            // one of the three choices.
            setCancelable(false); // 不允许点击窗口外关闭

            setContentView(R.layout.dialog_environment_choose);

            // Each view is bound to a handler that writes a fixed number: tv_test writes 1,
            // tv_beta writes 2, tv_online writes 3.
            findViewById(R.id.tv_test).setOnClickListener(this::onTestClicked);
            findViewById(R.id.tv_beta).setOnClickListener(this::onBetaClicked);
            findViewById(R.id.tv_online).setOnClickListener(this::onOnlineClicked);
        }
    }

    // 环境选择回调
    public interface EnvironmentListener {
        /**
         * Called after the choice has been saved and before the dialog closes.
         */
        void onEnvironmentChosen();
    }

}
