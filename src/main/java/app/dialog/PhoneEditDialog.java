/*
 * Shows a bottom action sheet with cancel, delete-group and rename-group options. Each option tap
 * dismisses this sheet. Delete and rename first open DeleteGroupDialog or ChangeGroupsNameDialog,
 * handing each this dialog's context and ActionCallback unchanged.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import callback.ActionCallback;

/**
 * 机型列表编辑弹框
 */
public class PhoneEditDialog extends Dialog {
    public Context context;
    /**
     * Not called here; it is only passed on to the dialog opened by delete or rename.
     */
    public ActionCallback listener;

    public PhoneEditDialog(@NonNull Context context, ActionCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            View mView = window.getDecorView();
            mView.setPadding(0, 0, 0, 0);
            //设置背景色
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽度
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);

            window.setAttributes(lp);
            //设置是否点击区域外消失
            setCancelable(true);
            setContentView(R.layout.dialog_phone_edit);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvDeleteGroup = findViewById(R.id.delete_group);
            TextView tvChangeGroupsName = findViewById(R.id.tv_change_group_name);
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvDeleteGroup.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The follow-up dialog is created and shown before this sheet is dismissed.
                    new DeleteGroupDialog(context, listener).show();
                    dismiss();
                }
            }));
            tvChangeGroupsName.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as delete: the rename dialog is shown first, then this sheet is
                    // dismissed.
                    new ChangeGroupsNameDialog(context, listener).show();
                    dismiss();
                }
            }));
        }
    }
}
