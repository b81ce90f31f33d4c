/*
 * Binds paged withdrawal application records from WithdrawalApplyPageBean into
 * adapter_promotion_withdrawal_record. Each row shows a title for the withdrawal method, the apply
 * time and the amount. A localized status text is chosen from the numeric status code.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.WithdrawalApplyPageBean;
import com.chad.library.adapter.base.module.LoadMoreModule;


public class PromotionWithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalApplyPageBean, BaseViewHolder> implements LoadMoreModule {

    public PromotionWithdrawalRecordAdapter() {
        super(R.layout.adapter_promotion_withdrawal_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WithdrawalApplyPageBean item) {

        String string_withdraw_to = getContext().getString(R.string.withdraw_to);
        String string_alipay_name = getContext().getString(R.string.alipay_name);
        // The localized "withdraw to" text and the Alipay name are joined with no separator
        // between them.
        String withTo = string_withdraw_to + string_alipay_name;
        // Only the exact value "alipay" gets the localized title; any other method is shown as the
        // raw string. equals is called on the method, so it must not be null.
        holder.setText(R.id.tvTitle, item.getWithdrawalMethod().equals("alipay") ? withTo : item.getWithdrawalMethod());
        holder.setText(R.id.tvDate, item.getApplyTimeStamp());
        holder.setText(R.id.tvAmount, item.getWithdrawalAmount());

        TextView tvStatusView = holder.findView(R.id.tvStatus);
        // Status codes 1 to 5 each set a text. Any other code sets nothing, so the view keeps
        // whatever text it had before.
        switch (item.getStatus()) {

            case 1:
                // 待审核
                tvStatusView.setText(getContext().getString(R.string.pending_review));
                break;
            case 2:
                // 审核通过
                tvStatusView.setText(getContext().getString(R.string.withdrawal_approved));
                break;
            case 3:
                // 审核拒绝
                tvStatusView.setText(getContext().getString(R.string.withdrawal_rejected));
                break;
            case 4:
                // 用户取消
                tvStatusView.setText(getContext().getString(R.string.user_canceled));
                break;
            case 5:
                // 已到账
                tvStatusView.setText(getContext().getString(R.string.received));
                break;

        }
    }
}
