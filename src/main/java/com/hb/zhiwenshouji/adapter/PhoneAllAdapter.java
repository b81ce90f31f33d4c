package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;

/**
 * Lists the device groups, one row per group with its name and the number of phones in it.
 */
public class PhoneAllAdapter extends BaseQuickAdapter<GroupTreeBean, BaseViewHolder> {

    public PhoneAllAdapter() {
        super(R.layout.item_phone_all);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupTreeBean item) {
        holder.setText(R.id.tv_group_title, item.getName());
        holder.setText(R.id.tv_num, String.valueOf(item.getContainerCount()));
    }
}
