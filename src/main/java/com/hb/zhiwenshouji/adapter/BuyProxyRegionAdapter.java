/*
 * Binds each proxy node to a row showing its node name, with the check icon and background chosen
 * from isSelected.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.IpAggregationNode;

public class BuyProxyRegionAdapter extends BaseQuickAdapter<IpAggregationNode, BaseViewHolder> {
    public BuyProxyRegionAdapter() {
        super(R.layout.adapter_buy_proxy_region);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IpAggregationNode item) {
        ImageView ivAcc = holder.findView(R.id.ivSelect);
        holder.setText(R.id.tv, item.getNodeName());
        LinearLayout ll = holder.findView(R.id.cLayout);
        // Both outcomes are assigned on every bind, so a recycled row never shows the selection of
        // the node it displayed before. The line and type lists are built the same way.
        ivAcc.setImageDrawable(item.isSelected() ?
                getContext().getDrawable(R.drawable.ic_modify_parameter_selected) :
                getContext().getDrawable(R.drawable.ic_modify_parameter_unselected));
        ll.setBackgroundResource(item.isSelected() ? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
    }
}
