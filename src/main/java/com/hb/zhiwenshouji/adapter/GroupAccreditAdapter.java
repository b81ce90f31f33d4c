/*
 * Lists user groups with their role name, optional remark and a selection mark. Selection lives on
 * each UserGroupAccreditBean: toggleSelect flips the flags in the data and then rebinds every row,
 * and convert draws the mark from the flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;

public class GroupAccreditAdapter extends BaseQuickAdapter<UserGroupAccreditBean, BaseViewHolder> {

    public GroupAccreditAdapter() {
        super(R.layout.item_group_accredit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserGroupAccreditBean item) {
        // Only rows whose view type is 0 are filled in; rows of other view types are left as their
        // layout inflated them.
        if (getItemViewType(getItemPosition(item)) == 0) {
            ImageView ivSelect = holder.findView(R.id.iv_select);
            TextView tvName = holder.findView(R.id.tv_name);
            TextView tvGroupContent = holder.findView(R.id.tv_group_content);

            //内容 描述
            tvName.setText(item.getRoleName());
            // A null or empty remark hides the description line, so the row shows the name alone.
            if (!TextUtils.isEmpty(item.getRemark())) {
                tvGroupContent.setVisibility(View.VISIBLE);
                tvGroupContent.setText(item.getRemark());
            } else {
                tvGroupContent.setVisibility(View.GONE);
            }

            //是否选中
            if (item.isSelect()) {
                ivSelect.setImageResource(R.drawable.ic_common_select);
            } else {
                ivSelect.setImageResource(R.drawable.ic_common_unselect);
            }

        }
    }

    //选择
    public void toggleSelect(UserGroupAccreditBean group) {
        // Rows match by sid, so every row sharing that sid flips together. A group with a null or
        // empty sid changes nothing.
        for (UserGroupAccreditBean check : getData()) {
            if (!TextUtils.isEmpty(group.getSid()) && group.getSid().equals(check.getSid())) {
                check.setSelect(!check.isSelect());
            }
        }
        // Rebinds all rows, because the matched rows can sit anywhere in the list.
        notifyDataSetChanged();
    }
}
