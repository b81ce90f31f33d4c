/*
 * Centered confirmation dialog for restarting one cloud phone container. The close icon and the
 * cancel button only dismiss. Confirm stores the current time under a key built from the container
 * id, reports operation code 2 with that id to the callback, and then dismisses.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import callback.ActionCallback;
import app.prefs.KvStore;

// 云手机重启弹窗
public class PhoneRestartDialog extends Dialog {

    /**
     * Used only to measure screen width for the window size.
     */
    public Context context;
    public ContainerBean container;
    /**
     * Receives operation code 2 plus the container id on confirm.
     */
    public ActionCallback callback;

    public PhoneRestartDialog(@NonNull Context context, ContainerBean container, ActionCallback callback) {
        super(context);
        this.context = context;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置window属性
        Window window = getWindow();
        // With no window the whole setup is skipped, including setContentView, so the dialog gets
        // no content or listeners.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER); // 居中显示
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0); // 设置内边距
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明
            WindowManager.LayoutParams lp = window.getAttributes();
            // 90% of the screen width, e.g. 720 px gives 648.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(lp);
            setCancelable(true); // 设置可取消
            setContentView(R.layout.dialog_phone_restart);
            // 初始化视图
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            // 点击事件
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both must be non-null; otherwise nothing is recorded or reported, but the
                    // dialog still closes.
                    if (container != null && callback != null) {
                        // 记录该云手机的重启时间
                        KvStore.putLong("phone_restart_time" + container.getCtrId(), System.currentTimeMillis());
                        // The time is written first, so the stored value is already in place when
                        // the callback runs. For example, ctrId 42 gives the key
                        // phone_restart_time42.
                        callback.onAction(2, container.getCtrId());
                    }
                    // Dismissed on every path, after the callback returns.
                    dismiss();
                }
            }));
        }
    }

}
