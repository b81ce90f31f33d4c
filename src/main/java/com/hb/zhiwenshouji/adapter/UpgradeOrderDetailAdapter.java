/*
 * Renders each upgrade order item as an old column and a new column. Both columns take the product
 * name and level from the same item through bindProductItem. They differ in the hardware line,
 * which describeExtension builds from the current and the target extension info. Only the new
 * column shows the price difference, prefixed by the currency symbol and formatted to two
 * decimals.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ExtensionsBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.GetOrderDetailItem;
import com.hb.zhiwenshouji.weight.VipLevelView;
import app.util.NumberFormatUtils;

/**
 * 升级详情
 */
public class UpgradeOrderDetailAdapter extends BaseQuickAdapter<GetOrderDetailItem, BaseViewHolder> {

    public UpgradeOrderDetailAdapter() {
        super(R.layout.adapter_upgrade_order_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GetOrderDetailItem item) {

        bindProductItem(item, (TextView) holder.findView(R.id.tvOldName), (VipLevelView) holder.findView(R.id.oldVipView));
        holder.setText(R.id.tvOldId , ("id:"+item.getCtrAlias()));
        holder.setText(R.id.tvOldDesc, describeExtension(item.getExtensionInfo()));

        bindProductItem(item, (TextView) holder.findView(R.id.tvNewName), (VipLevelView) holder.findView(R.id.newVipView));
        holder.setText(R.id.tvNewPrice, getContext().getString(R.string.upgrade_diff_price_left) + item.getCurrencySymbol() + NumberFormatUtils.parseTwoDecimals(item.getDiffPriceYuan()));
        holder.setText(R.id.tvNewDesc, describeExtension(item.getTargetExtensionInfo()));

    }

    /**
     * Fills the hardware format string with cpu, ram and storage converted to strings. A null bean
     * yields an empty string, so an item without extension info shows a blank line.
     */
    public final String describeExtension(ExtensionsBean bean) {
        String formatText = getContext().getString(R.string.adapter_order_phone_hardware_info);
        return bean != null ? String.format(formatText, "" + bean.getCpu(), "" + bean.getRam(), "" + bean.getStorage()) : "";
    }

    public final void bindProductItem(GetOrderDetailItem item, TextView tv, VipLevelView vipLevelView) {
        tv.setText(item.getItemProductName());
        // The level and the SKU name are passed together to the level view.
        vipLevelView.setVipLevel(item.getLevel(),item.getSkuName());

    }
}
