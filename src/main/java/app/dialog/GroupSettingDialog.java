/*
 * Shows a bottom-anchored menu of actions for one user group, built in onCreate with only the
 * entries the current UserSession permits. The function, phone and group-management entries report
 * action codes 1, 2 and 3 with two empty strings to the GroupAccreditListener, then dismiss. Edit
 * and delete open EditUserGroupDialog and DeleteUserGroupDialog on top, handing them the same
 * group and listener, and leave this menu open.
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
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.permission.PermissionType;

import app.util.UserSession;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class GroupSettingDialog extends Dialog {

    public Context context;
    public callback.GroupAccreditListener listener;
    /**
     * Passed unchanged to the edit and delete dialogs. This dialog reads nothing from it itself.
     */
    public UserGroupAccreditBean group;

    public GroupSettingDialog(@NonNull Context context, UserGroupAccreditBean group, callback.GroupAccreditListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.group = group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Unlike the centred dialogs, this one sits at the bottom of the screen, still at 90%
            // of the reported screen width.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
            window.setAttributes(lp);
            setCancelable(true);
            setContentView(R.layout.dialog_user_group_setting);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvFunctionAccredit = findViewById(R.id.tv_function_accredit);
            TextView tvPhoneAccredit = findViewById(R.id.tv_phone_accredit);
            TextView tvUserGroupManage = findViewById(R.id.tv_user_group_manage);
            TextView tvEdit = findViewById(R.id.tv_edit);
            TextView tvDelete = findViewById(R.id.tv_delete);

            // Each of these four entries is shown only if UserSession grants the matching
            // PermissionType permission, and is set to GONE otherwise so it takes no space. The
            // group-management entry gets no check and keeps whatever visibility the layout gives
            // it.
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

            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            // The codes are positional: 1 for function grant, 2 for phone grant, 3 for group
            // management, and the listener must branch on the same numbers. Each handler skips the
            // call when listener is null but still dismisses.
            tvFunctionAccredit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction(1, "","");
                    }
                    dismiss();
                }
            }));
            tvPhoneAccredit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction(2, "","");
                    }
                    dismiss();
                }
            }));
            tvUserGroupManage.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction(3,"","");
                    }
                    dismiss();
                }
            }));
            tvEdit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is not dismissed here, so after the edit dialog closes the user
                    // returns to it. The listener is shared, so the edit dialog reports to the
                    // same receiver as this menu.
                    new EditUserGroupDialog(context, group, listener).show();
                }
            }));
            tvDelete.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with edit, the delete dialog opens over this menu, which stays shown.
                    new DeleteUserGroupDialog(context, group, listener).show();
                }
            }));
        }
    }
}
