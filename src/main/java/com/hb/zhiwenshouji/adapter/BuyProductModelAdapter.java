/*
 * Shows each SKU as a row with its name, marked as chosen when isDefaultShow is true.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;

public class BuyProductModelAdapter extends BaseQuickAdapter<ContainerSkuListItem, BaseViewHolder> {
    public BuyProductModelAdapter() {
        super(R.layout.adapter_buy_product_model);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerSkuListItem item) {
        ImageView ivAcc = holder.findView(R.id.iv);
        LinearLayout ll = holder.findView(R.id.cLayout);
        holder.setText(R.id.tv, item.getSkuName());
        // Selection here follows isDefaultShow alone, so whatever picks a SKU has to update that
        // flag and rebind the row before the check icon and background change.
        ivAcc.setImageResource(item.isDefaultShow() ? R.drawable.ic_common_file_selected : R.drawable.ic_buy_phone_unselected);
        ll.setBackgroundResource(item.isDefaultShow() ? R.drawable.bg_buy_phone_item_selected_model : R.drawable.bg_buy_phone_item_unselected);
    }
}
