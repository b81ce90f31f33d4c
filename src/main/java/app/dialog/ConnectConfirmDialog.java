/*
 * Shows a centred confirmation dialog for one ContainerBean and reports the user's choice through
 * the ActionCallback passed to the constructor. All layout and listeners are set up in onCreate.
 * The close and cancel controls only dismiss. Confirm serialises the stored bean with Gson, hands
 * it to the callback under action code 4, and then dismisses.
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

public class ConnectConfirmDialog extends Dialog {

    /**
     * Kept for measuring screen width in onCreate. The bean and listener may be null, which only
     * disables the confirm callback.
     */
    public Context context;
    public ActionCallback listener;
    public ContainerBean bean;

    public ConnectConfirmDialog(@NonNull Context context, ContainerBean bean, ActionCallback listener) {
        super(context);
        this.context = context;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The whole setup sits inside the window null check, so with no window no content view
            // is inflated and no buttons are wired.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Dialog width is 90% of the value ScreenUtils.getScreenWidth returns, truncated to
            // int; for example 1080 gives 972.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
            window.setAttributes(lp);
            setCancelable(true);
            // Content must be set before the findViewById calls below, otherwise they find no
            // views.
            setContentView(R.layout.dialog_change_connect_confirm);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);

            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm calls back only when both bean and listener exist. Either way the
                    // dialog is dismissed afterwards, so the callback runs while the dialog is
                    // still showing.
                    if (bean != null){
                        if (listener != null) {
                            // The second argument is the result of toJson on a fresh Gson instance
                            // applied to the bean.
                            listener.onAction(4,new Gson().toJson(bean));
                        }
                    }
                    dismiss();

                }
            }));
        }
    }
}
