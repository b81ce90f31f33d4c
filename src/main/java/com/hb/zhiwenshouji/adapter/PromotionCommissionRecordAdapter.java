/*
 * Binds paged commission reward records from InviteRewardPageBean into the
 * adapter_promotion_commission_record layout. Each row shows the reward amount and reward time,
 * and a localized status text chosen from the numeric reward status.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.InviteRewardPageBean;
import com.chad.library.adapter.base.module.LoadMoreModule;


/**
 * LoadMoreModule turns on the library's load-more support, so further pages can be appended to
 * this list.
 */
public class PromotionCommissionRecordAdapter extends BaseQuickAdapter<InviteRewardPageBean, BaseViewHolder> implements LoadMoreModule {

    public PromotionCommissionRecordAdapter() {
        super(R.layout.adapter_promotion_commission_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InviteRewardPageBean item) {
        // The name field is always set to an empty string, whatever the item holds.
        holder.setText(R.id.tvName, "");
        holder.setText(R.id.tvAmount, item.getRewardAmount());
        holder.setText(R.id.tvDate, item.getRewardTime());

        // The status view is fetched directly so its text can be set in each branch below.
        TextView tvStatusView = holder.findView(R.id.tvStatus);
        // Only status codes 1 to 4 set a status text. Any other code clears the view, so a
        // recycled row does not keep the previous row's status.
        switch (item.getRewardStatus()) {
            case 1:
                // 待付款
                tvStatusView.setText(getContext().getString(R.string.pending_payment) );
                break;
            case 2:
                // 已付款
                tvStatusView.setText(getContext().getString(R.string.payout_paid));
                break;
            case 3:
                // 付款失败
                tvStatusView.setText(getContext().getString(R.string.payout_failed));
                break;
            case 4:
                // 已取消
                tvStatusView.setText(getContext().getString(R.string.cancelled));
                break;
            default:
                tvStatusView.setText("");
                break;
        }
    }
}
