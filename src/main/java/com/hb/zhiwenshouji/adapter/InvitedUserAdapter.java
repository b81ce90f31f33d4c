/*
 * Lists invited users with avatar, account, registration date, activity status and invitation
 * type. Status 0 means registered and status 1 means paid, and each has its own text, background
 * and color. Inviter type 1 is a duration reward with blank amount fields; type 2 is a cash reward
 * that shows the order amount.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.InvitedAccountPageBean;

public class InvitedUserAdapter extends BaseQuickAdapter<InvitedAccountPageBean, BaseViewHolder> {

    public InvitedUserAdapter() {
        super(R.layout.adapter_invited_user);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InvitedAccountPageBean item) {

        // Appending an empty string turns the account value into text; a null account prints as
        // null.
        holder.setText(R.id.tvPhone, item.getAccount() + "");

        //金额和时间
        TextView tvAmount = holder.findView(R.id.tvAmount);
        TextView tvAmountDate = holder.findView(R.id.tvAmountDate);

        //活跃状态 0-已注册 1-已付费
        TextView tvStatus = holder.findView(R.id.tvStatus);
        // Only values 0 and 1 set the badge; any other status leaves its text, background and
        // color untouched.
        if (item.getActiveStatus() == 0) {
            tvStatus.setText(getContext().getString(R.string.registered));
            tvStatus.setBackground(getContext().getDrawable(R.drawable.bg_invited_registered));
            tvStatus.setTextColor(getContext().getColor(R.color.invited_registered));
        } else if (item.getActiveStatus() == 1) {
            tvStatus.setText(getContext().getString(R.string.paid_already));
            tvStatus.setBackground(getContext().getDrawable(R.drawable.bg_invited_paid));
            tvStatus.setTextColor(getContext().getColor(R.color.color_primary));
        }

        //邀请类型
        if (item.getInviterType() == 1) {
            holder.setText(R.id.tvType, getContext().getString(R.string.invitation_type) + ":" + getContext().getString(R.string.duration_reward));
            tvAmount.setText("");
            tvAmountDate.setText("");
        } else if (item.getInviterType() == 2) {
            holder.setText(R.id.tvType, getContext().getString(R.string.invitation_type) + ":" + getContext().getString(R.string.cash_reward));
            tvAmount.setText(item.getOrderAmount());
            tvAmountDate.setText(getContext().getString(R.string.transaction_amount));
        }
        //日期
        holder.setText(R.id.tvDate, getContext().getString(R.string.registration_date) + ":" + item.getRegisterTime());

        //头像
        ImageView ivIcon = holder.findView(R.id.ivIcon);
        // The promotion avatar placeholder shows while Glide loads the avatar.
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.drawable.ic_promotion_avatar).into(ivIcon);
    }
}
