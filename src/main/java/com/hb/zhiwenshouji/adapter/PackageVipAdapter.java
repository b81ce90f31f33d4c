/*
 * Shows package price cards with single selection kept in each item's defaultFlag. selectItem sets
 * the flag on one index, clears it on all the others and redraws every row. convert reads the flag
 * to choose the tag and card backgrounds. Each card shows the period with its unit label, the
 * currency symbol and package price, a struck-through original price, and a discounted price per
 * unit built with getUnitName. A discount tag appears only when selfRate is neither 0 nor 1.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.graphics.Paint;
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

public class PackageVipAdapter extends BaseQuickAdapter<ContainerPackageVoItem, BaseViewHolder> {

    public PackageVipAdapter() {
        super(R.layout.adaper_package_vip);
    }

    /**
     * 选中item
     *
     * @param index item的index
     */
    public void selectItem(int index) {
        // An index outside 0 to size minus 1 matches no item, so every flag is cleared and nothing
        // is selected.
        for (int i = 0; i < getData().size(); i++) {
            //选中的内容改为选中状态，其他均为不选中
            if (i == index) {
                getData().get(i).setDefaultFlag(true);
            } else {
                getData().get(i).setDefaultFlag(false);
            }
        }
        // The whole list is refreshed because any number of rows may have changed their flag.
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerPackageVoItem bean) {
        Context context = holder.itemView.getContext();
        LinearLayout tagLayout = holder.findView(R.id.tagLayout);
        LinearLayout llItem = holder.findView(R.id.ll_item);
        LinearLayout llItemBottom = holder.findView(R.id.ll_item_bottom);
        TextView tvMoneyType = holder.findView(R.id.tv_money_type);
        TextView tvOriginalPrice = holder.findView(R.id.tv_price);
        TextView tvOriginalPriceType = holder.findView(R.id.tv_original_price_type);
        TextView tvOriginalPriceNumber = holder.findView(R.id.tv_original_price);
        TextView tvApproach = holder.findView(R.id.tv_approach);
        TextView tvPrice = holder.findView(R.id.tv_price_day);
        TextView tvPriceUnit = holder.findView(R.id.tv_price_day_unit);

        // The strike-through bit is ORed into the existing paint flags, so repeating it on a
        // recycled view keeps the other flags and adds nothing new.
        tvOriginalPriceType.setPaintFlags(tvOriginalPriceType.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPriceNumber.setPaintFlags(tvOriginalPriceNumber.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tagLayout.setBackgroundResource(bean.isDefaultFlag() ? R.drawable.bg_radius_8dp_tag_select : R.drawable.bg_radius_8dp_tag_unselect);
        llItem.setBackgroundResource(bean.isDefaultFlag() ? R.drawable.bg_buy_phone_item_selected_model : R.drawable.bg_buy_phone_item_unselected);
        // The text colours are the same for selected and unselected cards; only the backgrounds
        // above depend on defaultFlag.
        tvMoneyType.setTextColor(context.getResources().getColor(R.color.color_money));
        tvOriginalPrice.setTextColor(context.getResources().getColor(R.color.color_money));
        tvOriginalPriceType.setTextColor(context.getResources().getColor(R.color.color_content));
        tvOriginalPriceNumber.setTextColor(context.getResources().getColor(R.color.color_content));
        tvApproach.setTextColor(context.getResources().getColor(R.color.color_primary));
        tvPrice.setTextColor(context.getResources().getColor(R.color.color_primary));
        tvPriceUnit.setTextColor(context.getResources().getColor(R.color.color_primary));

        // The title is the period followed directly by its unit label, for example 3 followed by
        // the label for that unit code.
        holder.setText(R.id.tvName, bean.getPeriod() + CommonUtils.getTimeUnitLabel(bean.getPeriodUnit()));
        tvMoneyType.setText(bean.getCurrencySymbol());
        tvOriginalPrice.setText(NumberFormatUtils.parseTwoDecimals(bean.getPackagePrice()));
        // The original price is written as ":" plus the currency symbol plus the two-decimal
        // formatted original price.
        holder.setText(R.id.tv_original_price, ":" + bean.getCurrencySymbol() + NumberFormatUtils.parseTwoDecimals(bean.getOriginalPrice()));
        tvPrice.setText(NumberFormatUtils.parseTwoDecimals(bean.getDiscountPrice()));
        // For example, currencyUnit "USD" with periodUnit 3 shows "USD/" followed by the day
        // string.
        tvPriceUnit.setText("" + bean.getCurrencyUnit() + "/" + getUnitName(bean.getPeriodUnit()));
        // A selfRate of 0 or 1 hides the tag; any other rate is formatted by
        // CommonUtils.formatDiscount into the tag text.
        if (bean.getSelfRate() == 1 || bean.getSelfRate() == 0) {
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvTag, CommonUtils.formatDiscount(bean.getSelfRate()));
        }
    }

    /**
     * Maps unit codes 1 to 6 to the minute, hour, day, month, year and number-of-times strings;
     * any other code returns "", so the price unit ends with "/".
     */
    public final String getUnitName(int unit) {
        switch (unit) {
            case 1:
                return getContext().getString(R.string.minute);
            case 2:
                return getContext().getString(R.string.hour);
            case 3:
                return getContext().getString(R.string.day);
            case 4:
                return getContext().getString(R.string.month);
            case 5:
                return getContext().getString(R.string.year);
            case 6:
                return getContext().getString(R.string.number_of_times);
        }
        return "";
    }
}
