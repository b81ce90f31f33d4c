/*
 * Renders each proxy package as a card with its name, price and original price. The card whose
 * isDefaultFlag is true is highlighted, and the discount label is always hidden.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.IpAggregationPackage;

public class BuyProxyPackageAdapter extends BaseQuickAdapter<IpAggregationPackage, BaseViewHolder> {
    public BuyProxyPackageAdapter() {
        super(R.layout.adapter_buy_proxy_package);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IpAggregationPackage iap) {
        holder.setText(R.id.tvName, iap.getPackageName());
        // resType must not be null, since equals is called on it. With a price printing as 5 and
        // resType "1", the text is "$5/" followed by the login_one string; any other resType gives
        // just "$5".
        holder.setText(R.id.tvPrice, "$" + iap.getPackagePrice() + "" + (iap.getResType().equals("1") ? "/" + getContext().getString(R.string.login_one) : ""));
        holder.setText(R.id.tvOriginalPrice, iap.getOriginalPrice() + "" + (iap.getResType().equals("1") ? "/" + getContext().getString(R.string.login_one) : ""));
        holder.<ConstraintLayout>findView(R.id.cLayout).setBackgroundResource(iap.isDefaultFlag() ? R.drawable.bg_buy_phone_item_selected_model : R.drawable.bg_buy_phone_item_unselected);
        holder.<TextView>findView(R.id.tvDiscount).setVisibility(View.GONE);
    }
}
