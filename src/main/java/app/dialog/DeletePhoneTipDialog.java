/*
 * Shows a centred tip dialog that is 90% of the screen width, with close, cancel and confirm
 * controls. Only confirm calls the ConfirmCallback's onConfirm, and every control then dismisses.
 * The callback and context come from the constructor. onCreate first sets up the window, then
 * inflates the layout, then wires three click listeners, each wrapped in DebounceClickListener.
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

import callback.ConfirmCallback;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class DeletePhoneTipDialog extends Dialog {

    public ConfirmCallback callback;
    public Context context;

    public DeletePhoneTipDialog(@NonNull Context context, ConfirmCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // With no window, onCreate returns before inflating the layout or attaching any listener.
        if (window == null) {
            return;
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//输入法
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));   //设置window背景透明
        WindowManager.LayoutParams lp = window.getAttributes();
        // Here 0.9 is a double, so the product is computed in double and then truncated: 720
        // pixels gives 648.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);                        //设置宽度
        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_delete_phone_tip);

        // These lookups need setContentView to have run just above, and the ids must exist in
        // dialog_delete_phone_tip.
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
                // The callback runs before dismiss, and with a null callback confirm behaves like
                // cancel.
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        }));
    }

}
