/*
 * Shows recharge tiers as selectable cards, with one card selected at a time. setSelectedPosition
 * keeps that rule by flipping the selected flags on the beans and redrawing only rows whose flag
 * changed. convert reads the flag to set the icon, the background and the item view's selected
 * state.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.RechargeTiersBean;

import java.math.BigDecimal;

public class WalletAmountAdapter extends BaseQuickAdapter<RechargeTiersBean, BaseViewHolder> {

    public WalletAmountAdapter() {
        super(R.layout.adapter_wallet_amount);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RechargeTiersBean rechargeTiersBean) {
        // The amount is treated as an unscaled value with two decimal places. For example, an
        // amount of 1050 with currency "¥" shows "¥10.50".
        holder.setText(R.id.tv,rechargeTiersBean.getCurrency() + BigDecimal.valueOf(rechargeTiersBean.getAmount(), 2).toPlainString());
        ImageView iv = holder.getView(R.id.iv);
        iv.setImageResource(rechargeTiersBean.isSelected()? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected);
        holder.setBackgroundResource(R.id.cLayout, rechargeTiersBean.isSelected()? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
        holder.itemView.setSelected(rechargeTiersBean.isSelected());

    }


    /**
     * 外部调用：设置选中项
     * @param position 选中的索引
     */
    public void setSelectedPosition(int position) {
        // Out-of-range positions are ignored and leave the current selection intact; on empty data
        // every position is out of range.
        if (position < 0 || position >= getData().size()) return;

        for (int i = 0; i < getData().size(); i++) {
            RechargeTiersBean bean = getData().get(i);
            // 只有当状态发生改变时才进行 notifyItemChanged，避免不必要的刷新
            boolean shouldBeSelected = (i == position);
            // Example: with four tiers and tier 0 selected, selecting tier 2 changes tiers 0 and 2
            // and issues two row updates, while tiers 1 and 3 are untouched.
            if (bean.isSelected() != shouldBeSelected) {
                bean.setSelected(shouldBeSelected);

                // 加上头部数量，处理 BaseQuickAdapter 可能存在的头部偏移
                notifyItemChanged(getHeaderLayoutCount() + i);
            }
        }
    }
}
