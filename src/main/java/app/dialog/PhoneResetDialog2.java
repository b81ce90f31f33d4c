/*
 * Asks the user to confirm a container reset in a centered dialog at 90% of the screen width that
 * back press or an outside tap can close. The close icon and the cancel text only dismiss. The
 * confirm text stores the current time in KvStore under "phone_reset_time" plus the container id,
 * then passes action code 3 with that id to the ActionCallback, and dismisses. Each of the three
 * clicks goes through DebounceClickListener.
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

import callback.ActionCallback;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import app.prefs.KvStore;

/**
 * 容器重置
 */
public class PhoneResetDialog2 extends Dialog {

    public Context context;
    /**
     * Supplies the container id; when it is null, confirm only dismisses.
     */
    public ContainerBean container;
    /**
     * Receives the confirm action; when it is null, confirm neither stores the time nor calls
     * anything.
     */
    public ActionCallback listener;

    public PhoneResetDialog2(@NonNull Context context, ContainerBean container, ActionCallback listener) {
        super(context);
        this.context = context;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 在 onCreate 里获取 Dialog 窗体并设置位置和大小
        Window dialogWindow = getWindow();

        // The layout and click handlers are set only when a window exists.
        if (dialogWindow != null) {
            //根据软键盘的显示切换，重新布局
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // 总宽度
            p.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            dialogWindow.setAttributes(p);
            setCancelable(true); // 允许点击窗口外关闭

            setContentView(R.layout.dialog_phone_reset);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);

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
                    // Both must be present: the timestamp write and the callback are skipped
                    // together, so a time is never stored without a callback.
                    if (container != null && listener != null) {
                        // The key joins the prefix and the id, so an id of 12 gives the key
                        // "phone_reset_time12" and each container keeps its own time.
                        KvStore.putLong("phone_reset_time" + container.getCtrId(), System.currentTimeMillis());
                        // The time is written first, so it is already stored when the callback
                        // runs.
                        listener.onAction(3, container.getCtrId());
                    }
                    // The dialog closes whether or not the reset was sent.
                    dismiss();
                }
            }));
        }

    }

}
