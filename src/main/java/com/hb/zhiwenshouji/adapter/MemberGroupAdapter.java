/*
 * Binds user group rows. Each row shows the role name, the member count and an optional remark,
 * plus a settings icon. Taps on the icon go through a debounced click to the listener set by
 * setSettingListener. The role_create permission is read once from the user session when the
 * adapter is built.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.permission.PermissionType;


import app.util.DebounceClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.UserSession;

public class MemberGroupAdapter extends BaseQuickAdapter<UserGroupAccreditBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read from the role_create permission in the constructor and used in convert for the settings
     * icon.
     */
    public boolean canCreate;
    public OnSettingClickListener listener;

    public MemberGroupAdapter() {
        super(R.layout.item_member_group);
        canCreate = UserSession.getInstance().hasPermission(PermissionType.role_create.getPermission());

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserGroupAccreditBean item) {
        Context context = holder.itemView.getContext();

        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_member_num = holder.getView(R.id.tv_member_num);
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView iv_setting = holder.getView(R.id.iv_setting);

        tv_name.setText(item.getRoleName());
        if (canCreate){
            iv_setting.setVisibility(View.VISIBLE);
        }else {
            iv_setting.setVisibility(View.GONE);
        }
        // This assignment decides the icon's final visibility. The icon is hidden for a role whose
        // name equals the localized sub_administrator string and shown for any other role.
        iv_setting.setVisibility(item.getRoleName().equals(getContext().getString(R.string.sub_administrator)) ? View.GONE : View.VISIBLE);
        iv_setting.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onSettingClick(item);
                }
            }
        }));
        // The count is followed directly by the localized unit string with no space between them,
        // so a group with 3 accounts shows "3" and then that string.
        tv_member_num.setText(item.getAccountNum()+context.getResources().getString(R.string.mine_persion));
        // A null or empty remark hides the remark line so the row collapses. When a recycled row
        // gets a remark, the line is made visible again before its text is set.
        if (TextUtils.isEmpty(item.getRemark())){
            tv_content.setVisibility(View.GONE);
        }else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(item.getRemark());
        }

    }
    /**
     * Receives the bean of the row whose settings icon was tapped.
     */
    public interface OnSettingClickListener {
        void onSettingClick(UserGroupAccreditBean bean);
    }

    public void setSettingListener(OnSettingClickListener listener) {
        this.listener = listener;
    }
}
