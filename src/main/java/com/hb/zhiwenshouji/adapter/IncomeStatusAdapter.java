/*
 * Lists invite-reward records with the same adapter_invited_user layout as InvitedUserAdapter, but
 * fills only the tvPhone view with the buyer's account; the layout's other views stay as inflated.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageBean;

public class IncomeStatusAdapter extends BaseQuickAdapter<InviteRewardPageBean, BaseViewHolder> {

    public IncomeStatusAdapter() {
        super(R.layout.adapter_invited_user);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InviteRewardPageBean item) {
        holder.setText(R.id.tvPhone, item.getBuyerAccount());
    }
}
