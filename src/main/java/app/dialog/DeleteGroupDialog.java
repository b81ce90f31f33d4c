/*
 * Asks the user to confirm deleting a group in a centred dialog and, on confirm, reports the
 * operation to a ActionCallback before closing. Close and cancel just dismiss without
 * any callback. The dialog has no inputs and holds no state besides the context and listener
 * passed in.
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

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import callback.ActionCallback;

public class DeleteGroupDialog extends Dialog {
    public Context context;
    public ActionCallback listener;

    public DeleteGroupDialog(@NonNull Context context, ActionCallback listener) {
        super(context);
        this.context = context;
        // listener may be null, in which case confirm only closes the dialog.
        this.listener=listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // Layout and handlers are set up only when getWindow returns a window.
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // dialog宽度和位置；如果不设置，dialog将以最小尺寸居中显示。
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 90 percent of the screen width, truncated: 1080 px becomes 972 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);

            // 设置Dialog可以返回
            this.setCancelable(true);

            setContentView(R.layout.dialog_delete_group_tip);
            // 内容区域

            View ivClose = findViewById(R.id.iv_close);
            View tvCancel = findViewById(R.id.tv_cancel);
            View tvConfirm = findViewById(R.id.tv_confirm);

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

                    if (listener!=null){
                        // Passes the fixed code 2 with an empty string; the listener is called
                        // before dismiss, so it runs while the dialog is still showing.
                        listener.onAction(2,"");
                    }

                    dismiss();
                }
            }));
        }
    }
}
