/*
 * Lists UserGroupAccreditBean roles, each row showing only the role name in tvName. The adapter
 * attaches no click handling of its own.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;

public class PhoneSelectAccreditAdapter extends BaseQuickAdapter<UserGroupAccreditBean, BaseViewHolder> {
    public PhoneSelectAccreditAdapter() {
        super(R.layout.item_phone_select_accredit);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserGroupAccreditBean item) {
        TextView tvName = holder.findView(R.id.tvName);
        tvName.setText(item.getRoleName());
    }
}
