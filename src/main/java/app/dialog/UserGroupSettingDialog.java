/*
 * A bottom-anchored action menu for one user group. Before any listeners are attached, four of the
 * rows are shown or hidden according to the permissions in UserSession. Function authorization,
 * phone authorization and group management report to the GroupAccreditListener with action codes
 * 1, 2 and 3, then dismiss. Edit and delete open EditUserGroupDialog or DeleteUserGroupTipDialog
 * with the same group and listener.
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
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.permission.PermissionType;

import callback.GroupAccreditListener;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;
import app.util.UserSession;

/**
 * 用户组 设置
 */
public class UserGroupSettingDialog extends Dialog {
    public Context context;
    public GroupAccreditListener listener;
    /**
     * This dialog never reads the group's contents; it only hands the group to the edit and delete
     * dialogs.
     */
    public UserGroupAccreditBean group;

    public UserGroupSettingDialog(@NonNull Context context, UserGroupAccreditBean group, GroupAccreditListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams attributes = window.getAttributes();
            // The menu is bottom-anchored but only 90% of the screen wide; a 1080-pixel screen
            // gives 972.
            attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(attributes);
            this.setCancelable(true);
            this.setContentView(R.layout.dialog_user_group_setting);


            View ivClose = this.findViewById(R.id.iv_close);
            View tvFunctionAccredit = this.findViewById(R.id.tv_function_accredit);
            View tvPhoneAccredit = this.findViewById(R.id.tv_phone_accredit);
            View tvUserGroupManage = this.findViewById(R.id.tv_user_group_manage);
            View tvEdit = this.findViewById(R.id.tv_edit);
            View tvDelete = this.findViewById(R.id.tv_delete);

            // Each check maps one PermissionType to one row. A row without permission is set to
            // GONE, so it takes no space.
            if (UserSession.getInstance().hasPermission(PermissionType.role_empowerment.getPermission())) {
                tvFunctionAccredit.setVisibility(View.VISIBLE);
            } else {
                tvFunctionAccredit.setVisibility(View.GONE);
            }

            if (UserSession.getInstance().hasPermission(PermissionType.role_cloudAss.getPermission())) {
                tvPhoneAccredit.setVisibility(View.VISIBLE);
            } else {
                tvPhoneAccredit.setVisibility(View.GONE);
            }

            if (UserSession.getInstance().hasPermission(PermissionType.role_update.getPermission())) {
                tvEdit.setVisibility(View.VISIBLE);
            } else {
                tvEdit.setVisibility(View.GONE);
            }

            if (UserSession.getInstance().hasPermission(PermissionType.role_delete.getPermission())) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }
            // Listeners are attached even to rows hidden above; a GONE view is not shown, so it
            // cannot be tapped.
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvFunctionAccredit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The codes 1, 2 and 3 tell the listener which row was tapped. Both string
                        // arguments are empty for all three, and the listener runs before dismiss.
                        listener.onAction(1, "", "");
                    }
                    dismiss();
                }
            }));
            tvPhoneAccredit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction(2, "", "");
                    }
                    dismiss();
                }
            }));
            // The group management row has no permission check, so its visibility is whatever the
            // layout sets.
            tvUserGroupManage.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction(3, "", "");
                    }
                    dismiss();
                }
            }));
            tvEdit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This handler does not dismiss, so this menu stays showing behind the edit
                    // dialog.
                    new EditUserGroupDialog(context, group, listener).show();
                }
            }));
            tvDelete.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like edit, this leaves the menu showing while the delete confirmation is
                    // open.
                    new DeleteUserGroupTipDialog(context, group, listener).show();
                }
            }));
        }
    }
}
