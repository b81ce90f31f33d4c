/*
 * Binds expansion-package SKUs to cards showing the capacity name, a discounted price per day and
 * the original price. A selected card gets a primary-colour border and a visible "selected" tag.
 * An unselected card gets a plain background and no tag, both set in every bind so a recycled view
 * carries no state over.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;

import app.util.NumberFormatUtils;

public class ExpansionPackageAdapter extends BaseQuickAdapter<ContainerSkuListItem, BaseViewHolder> {
    public ExpansionPackageAdapter() {
        super(R.layout.adapter_expansion_package);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerSkuListItem item) {
        ConstraintLayout bgLayout = holder.findView(R.id.bgLayout);
        TextView tvIsSelected = holder.findView(R.id.tvIsSelected);
        // Both branches set the background and the tag visibility, so a recycled card never keeps
        // the previous row's selected look.
        if (item.isSelected()) {
            bgLayout.setBackground(getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary));
            tvIsSelected.setVisibility(View.VISIBLE);
        }else {
            bgLayout.setBackground(getContext().getDrawable(R.drawable.bg_radius_8dp_backgroud));
            tvIsSelected.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvCapacity,item.getSkuName());
        // Built as "≈", then the currency symbol, the favourable price through parseTwoDecimals,
        // "/" and the day string. For a symbol "$" and the day label, the text is "≈$", the
        // formatted price, "/" and that label.
        holder.setText(R.id.tvPrice,"≈"+item.getCurrencySymbol()+ NumberFormatUtils.parseTwoDecimals(item.getFavorablePrice())+"/"+getContext().getString(R.string.day));
        // The original price is the localized label, a colon and the parseTwoDecimals value of
        // getOriginalPrice, with no currency symbol added here.
        holder.setText(R.id.tvOriginalPrice,getContext().getString(R.string.cphonebuy_original_price)+":"+NumberFormatUtils.parseTwoDecimals(item.getOriginalPrice()));
    }
}
