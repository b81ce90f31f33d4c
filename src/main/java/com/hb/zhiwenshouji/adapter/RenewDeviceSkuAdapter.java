/*
 * Shows each SkuResourceListBean as a row of adapter_renew_device_sku with its SKU name. The
 * bean's select flag picks both the check icon and the row background, so the two always agree.
 * Nothing here changes the flag; the owner sets it and notifies the adapter.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;

public class RenewDeviceSkuAdapter extends BaseQuickAdapter<SkuResourceListBean, BaseViewHolder> {


    public RenewDeviceSkuAdapter() {
        super(R.layout.adapter_renew_device_sku);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SkuResourceListBean skuResourceListBean) {
        ImageView iv = baseViewHolder.findView(R.id.iv);
        LinearLayout cLayout = baseViewHolder.findView(R.id.cLayout);
        baseViewHolder.setText(R.id.tv, skuResourceListBean.getSkuName());
        // Icon and background are set on every bind because rows are recycled and would otherwise
        // keep the previous item's look.
        iv.setImageResource(skuResourceListBean.isSelect() ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected);
        cLayout.setBackgroundResource(skuResourceListBean.isSelect() ? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
    }
}
