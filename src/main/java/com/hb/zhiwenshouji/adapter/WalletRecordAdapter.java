/*
 * Lists wallet transactions. Type 1 is treated as a recharge and any other type as a deduction;
 * this picks the icon, the sign of the amount and which balance is shown. Amounts and balances
 * arrive as strings and are divided by 100 for display. The time string is parsed as a long for
 * CommonUtils.formatDate.
 */
package com.hb.zhiwenshouji.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.TransactionPageBean;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.CommonUtils;


public class WalletRecordAdapter extends BaseQuickAdapter<TransactionPageBean, BaseViewHolder> implements LoadMoreModule {


    public WalletRecordAdapter() {
        super(R.layout.adapter_wallet_record);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, TransactionPageBean transactionPageBean) {
        ImageView ivLogo = holder.findView(R.id.ivLogo);
        ivLogo.setImageDrawable(transactionPageBean.getType() == 1 ? getContext().getDrawable(R.drawable.ic_wallet_record_recharge) : getContext().getDrawable(R.drawable.ic_wallet_record_deduction));
        holder.setText(R.id.tvPayType, transactionPageBean.getPayCode());
        TextView tvBalance = holder.findView(R.id.tvBalance);
        try {
            // A recharge shows the balance after the transaction; any other type shows the balance
            // before it.
            String balance = transactionPageBean.getType() == 1 ? transactionPageBean.getBalanceAfter() : transactionPageBean.getBalanceBefore();
            if(!TextUtils.isEmpty(balance) && CommonUtils.isNumeric(balance)){
                // Example: "12345" becomes 123.45. The balance is printed as a plain double, while
                // the amount also passes through roundToTwoDecimals.
                double balanceValue = Double.parseDouble(balance)/100;
                tvBalance.setText(getContext().getString(R.string.balance) + ":" + balanceValue);
            } else {
                tvBalance.setText(getContext().getString(R.string.balance) + ":");
            }
        } catch (Exception e) {
            tvBalance.setText(getContext().getString(R.string.balance) + ":");
        }
        try {
            // Example: "1999" becomes 19.99 and passes through CommonUtils.roundToTwoDecimals. It then
            // shows as "+ 19.99" for a recharge or "- 19.99" otherwise, with a space after the
            // sign.
            if(!TextUtils.isEmpty(transactionPageBean.getAmount()) && CommonUtils.isNumeric(transactionPageBean.getAmount())){
                double amount = Double.parseDouble(transactionPageBean.getAmount())/100;
                amount = CommonUtils.roundToTwoDecimals(amount);
                holder.setText(R.id.tvAmount, (transactionPageBean.getType() == 1 ? "+" : "-") + " " +amount);
            } else {
                holder.setText(R.id.tvAmount, "");
            }
        } catch (Exception e) {
            // A parse failure blanks the amount.
            holder.setText(R.id.tvAmount, "");
        }
        // The time is formatted only when the string is non-empty and numeric; a parse failure
        // inside that check blanks it.
        if(!TextUtils.isEmpty(transactionPageBean.getCtime()) && CommonUtils.isNumeric(transactionPageBean.getCtime())){
            try {
                holder.setText(R.id.tvTime,CommonUtils.formatDate(Long.parseLong(transactionPageBean.getCtime())));
            } catch (Exception e) {
                holder.setText(R.id.tvTime,"");
            }

        } else {
            holder.setText(R.id.tvTime,"");
        }

    }

}
