/*
 * Binds one row per ContainerPackageVoItem from the item_phone_vip layout through the
 * BaseQuickAdapter library. convert reads each item's default flag to choose the highlighted or
 * plain backgrounds. It also fills in the period, current price, struck-through original price,
 * per-unit price and an optional tag. selectDefaultItem changes which row is highlighted: it
 * rewrites the flag on every item, then rebinds all rows, so a position inside the list leaves
 * exactly one item flagged.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;

import app.util.CommonUtils;
import app.util.NumberFormatUtils;

public class PhoneVipAdapter  extends BaseQuickAdapter<ContainerPackageVoItem, BaseViewHolder> {

    public PhoneVipAdapter() {
        super(R.layout.item_phone_vip);
    }

    /**
     * Maps a period unit code from 1 to 6 to a localized unit word, for example 3 to the day
     * string. Any other code matches no case and returns an empty string.
     */
    private String getUnitName(int periodUnit) {
        String unitStr = "";
        switch (periodUnit) {
            case 1:
                unitStr = getContext().getString(R.string.minute);
                break;
            case 2:
                unitStr = getContext().getString(R.string.hour);
                break;
            case 3:
                unitStr = getContext().getString(R.string.day);
                break;
            case 4:
                unitStr = getContext().getString(R.string.month);
                break;
            case 5:
                unitStr = getContext().getString(R.string.year);
                break;
            case 6:
                unitStr = getContext().getString(R.string.number_of_times);
                break;
        }
        return unitStr;
    }

    /**
     * Runs for every bind, including recycled rows, so every view it touches gets its state set on
     * each call rather than only when the value differs.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerPackageVoItem item) {
        Context context = holder.itemView.getContext();

        LinearLayout tagLayoutView = holder.findView(R.id.tagLayout);
        LinearLayout llItemView = holder.findView(R.id.ll_item);
        LinearLayout llItemBottomView = holder.findView(R.id.ll_item_bottom);
        TextView tvMoneyTypeView = holder.findView(R.id.tv_money_type);
        TextView tvPriceView = holder.findView(R.id.tv_price);
        TextView tvOriginalPriceTypeView = holder.findView(R.id.tv_original_price_type);
        TextView tvOriginalPriceView = holder.findView(R.id.tv_original_price);
        TextView tvApproachView = holder.findView(R.id.tv_approach);
        TextView tvPriceDayView = holder.findView(R.id.tv_price_day);
        TextView tvPriceDayUnitView = holder.findView(R.id.tv_price_day_unit);

        // The strike-through bit is ORed into the existing paint flags, so the other flags are
        // kept and setting it again on a recycled row changes nothing.
        tvOriginalPriceTypeView.setPaintFlags(tvOriginalPriceTypeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPriceView.setPaintFlags(tvOriginalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The same default flag drives the tag, the card and the card's bottom strip, so these
        // three backgrounds always switch together.
        tagLayoutView.setBackgroundResource(
                item.isDefaultFlag() ?
                        R.drawable.bg_radius_8dp_tag_select :
                        R.drawable.bg_radius_8dp_tag_unselect);

        llItemView.setBackgroundResource(
                item.isDefaultFlag() ?
                        R.drawable.bg_radius_8dp_stroke_background_primary :
                        R.drawable.bg_radius_8dp_stroke_border_white);

        llItemBottomView.setBackgroundResource(
                item.isDefaultFlag() ?
                        R.drawable.bg_radius_8dp_background_primary_bottom :
                        R.drawable.bg_vip_package_buttom);

        // These colors are the same for selected and unselected rows; only the backgrounds above
        // depend on the flag.
        tvMoneyTypeView.setTextColor(context.getResources().getColor(R.color.color_money));
        tvPriceView.setTextColor(context.getResources().getColor(R.color.color_money));
        tvOriginalPriceTypeView.setTextColor(context.getResources().getColor(R.color.color_content));
        tvOriginalPriceView.setTextColor(context.getResources().getColor(R.color.color_content));
        tvApproachView.setTextColor(context.getResources().getColor(R.color.color_content));
        tvPriceDayView.setTextColor(context.getResources().getColor(R.color.color_content));
        tvPriceDayUnitView.setTextColor(context.getResources().getColor(R.color.color_content));

        holder.setText(R.id.tvName, item.getPeriod() + CommonUtils.getTimeUnitLabel(item.getPeriodUnit()));
        tvMoneyTypeView.setText(item.getCurrencySymbol());
        tvPriceView.setText(NumberFormatUtils.parseTwoDecimals(item.getPackagePrice()));
        // The original price is prefixed with a colon and the currency symbol, for example ":" +
        // symbol + the two-decimal formatted price.
        holder.setText(R.id.tv_original_price, ":" + item.getCurrencySymbol() + NumberFormatUtils.parseTwoDecimals(item.getOriginalPrice()));
        holder.setText(R.id.tv_price_day, NumberFormatUtils.parseTwoDecimals(item.getDiscountPrice()));
        // The leading empty string makes this a string concatenation whatever type getCurrencyUnit
        // returns. An unknown period unit leaves the text ending in "/" because getUnitName
        // returns an empty string for it.
        holder.setText(R.id.tv_price_day_unit, "" + item.getCurrencyUnit() + "/" + getUnitName(item.getPeriodUnit()));
        // Visibility is set on both branches so that a recycled row never keeps the tag of the
        // item it showed before.
        if (!TextUtils.isEmpty(item.getTag())) {
            tagLayoutView.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvTag, item.getTag());
        } else {
            tagLayoutView.setVisibility(View.GONE);
        }
    }

    /**
     * A position outside the list, such as -1, clears the flag on every item. notifyDataSetChanged
     * is needed because convert is the only place the flag reaches the views.
     */
    public void selectDefaultItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).setDefaultFlag(true);
            } else {
                getData().get(i).setDefaultFlag(false);
            }
        }
        notifyDataSetChanged();
    }
}
