/*
 * Centered confirmation dialog for switching a cloud phone connection. The close icon and cancel
 * only dismiss. Confirm serializes the ContainerBean to JSON with Gson, passes it to
 * ActionCallback.onAction with action code 4, then dismisses. All three controls go through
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;

import callback.ActionCallback;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 切换云机连接
 */
public class ChangeConnectConfirmDialog extends Dialog {

    public Context context;
    public ActionCallback callback;
    /**
     * Serialized whole on confirm, so the receiver gets a JSON string rather than this object.
     */
    public ContainerBean container;

    public ChangeConnectConfirmDialog(@NonNull Context context, ContainerBean container, ActionCallback actionCallback) {
        super(context);
        this.context = context;
        this.container = container;
        this.callback = actionCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Content and listeners are only set up when a window exists.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置窗口背景透明
            WindowManager.LayoutParams params = window.getAttributes();//获得对话框当前的参数值
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
            window.setAttributes(params);
            setCancelable(true);
            setContentView(R.layout.dialog_change_connect_confirm);
            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            // 控件点击
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            // 控件点击
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            // 控件点击
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs only when both container and callback are non-null;
                    // otherwise confirm acts like cancel.
                    if (container != null) {
                        if (callback != null) {
                            // Gson reads the bean's fields at tap time, so changes made to
                            // container after construction are included in the JSON.
                            callback.onAction(4, new Gson().toJson(container));
                        }
                    }
                    // The dismiss comes after the callback returns, so the callback runs while the
                    // dialog is still showing.
                    dismiss();
                }
            }));
        }


    }
}
