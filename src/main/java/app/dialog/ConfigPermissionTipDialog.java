/*
 * Shows a centred, cancelable prompt from dialog_config_permission_tip, 90% of the screen wide,
 * and reports the user's answer through ActionListener. Confirm calls onConfirm and cancel calls
 * onCancel, each before dismissing. The close icon dismisses without calling either. Setup runs in
 * onCreate and only when the dialog has a window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ConfigPermissionTipDialog extends Dialog {

    public Context context;
    /**
     * May be null; the cancel and confirm handlers check it before each call.
     */
    public ActionListener callback;

    public ConfigPermissionTipDialog(@NonNull Context context, ActionListener callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);   //此处可以设置dialog显示的位置为居中
            window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
            window.setBackgroundDrawable(new ColorDrawable(0));

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);    //设置宽度为屏幕宽度的90%
            window.setAttributes(lp);

            // Cancelling with the back key, like the close icon, reaches neither onConfirm nor
            // onCancel. A caller that must hear about every outcome cannot rely on onCancel alone.
            setCancelable(true);    //可取消
            setContentView(R.layout.dialog_config_permission_tip);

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
                    if (callback != null) callback.onCancel();
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs while the dialog is still showing. If onConfirm throws,
                    // dismiss is not reached.
                    if (callback != null) callback.onConfirm();
                    dismiss();
                }
            }));
        }
    }


    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

}
