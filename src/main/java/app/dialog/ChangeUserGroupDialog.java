/*
 * Shows a centred form for editing a user group, prefilled from the given UserGroupAccreditBean,
 * and reports the trimmed name and remark to a GroupAccreditListener. onCreate sizes the window,
 * inflates the layout, wires close, cancel and confirm, and only then fills the fields. Confirming
 * with a blank name shows a toast and leaves the dialog open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hjq.toast.Toaster;

import callback.GroupAccreditListener;

public class ChangeUserGroupDialog extends Dialog {
    public Context context;
    public GroupAccreditListener groupListener;
    public UserGroupAccreditBean group;

    public ChangeUserGroupDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ChangeUserGroupDialog( Context context, UserGroupAccreditBean group, GroupAccreditListener listener) {
        super(context);
        this.context = context;
        this.group=group;
        // Both group and listener may be null: a null group leaves the fields empty, and a null
        // listener makes confirm only close the dialog.
        this.groupListener=listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        // All setup below, including setContentView and the click handlers, runs only when
        // getWindow returns a window.
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // dialog宽度和位置；如果不设置，dialog将以最小尺寸居中显示。
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 90 percent of the screen, truncated to whole pixels: a 1080 px wide screen
            // gives 972.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);

            // 设置Dialog可以返回
            this.setCancelable(true);

            setContentView(R.layout.dialog_change_user_group);
            // 内容区域
            EditText etRemark=findViewById(R.id.et_remark);
            EditText etName=findViewById(R.id.et_name);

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
                    // Both values are trimmed, so a name made only of spaces counts as empty and
                    // is rejected by the check below.
                    String strName = etName.getText().toString().trim();
                    String strRemark = etRemark.getText().toString().trim();
                    if (TextUtils.isEmpty(strName)) {
                        Toaster.show(context.getResources().getString(R.string.cphone_please_enter_group_name));
                        return;
                    }
                    if (groupListener != null) {
                        // The fixed first argument 4 is sent with every edit; the name is never
                        // empty here, while the remark may be an empty string.
                        groupListener.onAction(4,strName,strRemark);
                    }

                    dismiss();
                }
            }));

            // Prefilling runs after the views exist and the listeners are attached; the remark is
            // written only when the group has a non-empty one, and the field stays empty
            // otherwise.
            if (group!=null) {
                etName.setText(group.getRoleName());
                if (!TextUtils.isEmpty(group.getRemark())) {
                    etRemark.setText(group.getRemark());
                }
            }
        }
    }
}
