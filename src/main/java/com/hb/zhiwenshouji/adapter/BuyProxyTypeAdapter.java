/*
 * Binds each proxy type to a row labelled with its SKU name, drawing the selected or unselected
 * icon and background from isSelected.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.IpAggregationBean;

public class BuyProxyTypeAdapter extends BaseQuickAdapter<IpAggregationBean, BaseViewHolder> {
    public BuyProxyTypeAdapter() {
        super(R.layout.adapter_buy_proxy_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IpAggregationBean item) {
        ImageView ivAcc = holder.findView(R.id.ivSelect);
        // The label comes from getSkuName, so the text shown is whatever SKU name the item
        // carries.
        holder.setText(R.id.tv, item.getSkuName());
        LinearLayout ll = holder.findView(R.id.cLayout);
        ivAcc.setImageDrawable(item.isSelected() ?
                getContext().getDrawable(R.drawable.ic_modify_parameter_selected) :
                getContext().getDrawable(R.drawable.ic_modify_parameter_unselected));
        // Set on every bind in both states, so reused rows lose any earlier highlight.
        ll.setBackgroundResource(item.isSelected() ? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
    }
}
