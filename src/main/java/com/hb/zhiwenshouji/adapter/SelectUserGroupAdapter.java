/*
 * Lists user groups as rows of adapter_select_user_group with the role name, the remark and a
 * select icon. The icon follows the bean's auth flag rather than a separate selection field, so
 * showing a group as chosen means setting that flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;

public class SelectUserGroupAdapter extends BaseQuickAdapter<UserGroupAccreditBean, BaseViewHolder> {

    public SelectUserGroupAdapter() {
        super(R.layout.adapter_select_user_group);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, UserGroupAccreditBean roleDefineListBean) {
        ImageView ivSelect = baseViewHolder.findView(R.id.ivSelect);
        // Context.getDrawable(int) needs API 21 or later.
        ivSelect.setImageDrawable(getContext().getDrawable(roleDefineListBean.isAuthFlag() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect));
        baseViewHolder.setText(R.id.tvName, roleDefineListBean.getRoleName());
        baseViewHolder.setText(R.id.tvGroupContent, roleDefineListBean.getRemark());
    }

}
