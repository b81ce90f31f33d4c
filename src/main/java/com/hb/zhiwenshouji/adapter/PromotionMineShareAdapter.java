/*
 * Binds paged invited-account rows from InvitedAccountPageBean into adapter_promotion_mine_share,
 * showing the user name and the order amount.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.InvitedAccountPageBean;
import com.chad.library.adapter.base.module.LoadMoreModule;


/**
 * LoadMoreModule lets further pages be appended through the library's load-more support.
 */
public class PromotionMineShareAdapter extends BaseQuickAdapter<InvitedAccountPageBean, BaseViewHolder> implements LoadMoreModule {

    public PromotionMineShareAdapter() {
        super(R.layout.adapter_promotion_mine_share);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InvitedAccountPageBean item) {
        holder.setText(R.id.tvName, item.getUserName());
        // tvPrice and tvAmount are both filled from getOrderAmount.
        holder.setText(R.id.tvPrice, item.getOrderAmount());
        holder.setText(R.id.tvAmount, item.getOrderAmount());
    }
}
