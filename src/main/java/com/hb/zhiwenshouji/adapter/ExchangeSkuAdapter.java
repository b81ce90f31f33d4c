/*
 * Binds SKU choices to the shared buy-phone item layout, showing the SKU name and styling the row
 * as selected or not. The isSelect flag on the bean is the only selection state; changing it and
 * rebinding updates the row.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;

public class ExchangeSkuAdapter extends BaseQuickAdapter<SkuResourceListBean, BaseViewHolder> {
    public ExchangeSkuAdapter() {
        super(R.layout.adapter_buy_product_model);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SkuResourceListBean item) {
        ImageView iv = holder.findView(R.id.iv);
        LinearLayout cLayout = holder.findView(R.id.cLayout);
        holder.setText(R.id.tv,item.getSkuName());
        // The icon and the background both depend on the same flag, so a selected row gets the
        // selected icon and the selected background together.
        iv.setImageResource(item.isSelect()? R.drawable.ic_buy_phone_selected:R.drawable.ic_buy_phone_unselected);
        cLayout.setBackgroundResource(item.isSelect()?R.drawable.bg_buy_phone_item_selected:R.drawable.bg_buy_phone_item_unselected);
    }
}
