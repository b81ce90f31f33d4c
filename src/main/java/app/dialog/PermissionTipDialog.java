/*
 * Shows a permission tip in a centered dialog that is 90% of the screen wide, with close, cancel
 * and confirm controls. Cancel calls onCancel and confirm calls onConfirm before each dismisses.
 * Close dismisses without either callback. All setup runs only when getWindow() returns non-null.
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

public class PermissionTipDialog extends Dialog {
    public Context context;
    public  PermissionTipListener listener;


    public PermissionTipDialog(@NonNull Context context,PermissionTipListener listener) {
        super(context);
        this.context = context;
        // The listener may be null; the click handlers check before calling it.
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            Window dialogWindow = this.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0); // 去掉 dialog 默认的 padding
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置 dialog 背景透明
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 90% of the screen width, truncated to whole pixels.
            lp.width= (int) (ScreenUtils.getScreenWidth(context)*0.9);

            dialogWindow.setAttributes(lp);


            // Back press and an outside tap also dismiss, and like the close icon they call
            // neither listener method.
            setCancelable(true);

            // Must precede the findViewById calls below.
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
                    // Only the cancel button reports onCancel.
                    if(listener!=null){
                        listener.onCancel();
                    }
                    dismiss();
                }
            }));

            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // The listener call comes before dismiss, so it runs while the dialog is still
                  // showing.
                  if(listener!=null){
                      listener.onConfirm();
                  }
                  dismiss();
                }
            }));
        }



    }



    /**
     * At most one method fires per button tap; close and back fire none.
     */
    public interface PermissionTipListener{
        void onConfirm();
        void onCancel();
    }
}
