/*
 * Renders each purchase package as a card with a period count, a discounted price with its
 * currency symbol and a struck-through original price. The card marked by isDefaultFlag gets a
 * framed background and a visible select tag.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;

import app.util.NumberFormatUtils;

public class BuyOneClickDeviceAdapter extends BaseQuickAdapter<ContainerPackageVoItem, BaseViewHolder> {
    public BuyOneClickDeviceAdapter() {
        super(R.layout.item_buy_one_click_device);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerPackageVoItem item) {
        Context context = holder.itemView.getContext();
        TextView num = holder.getView(R.id.tvNum);
        TextView price = holder.getView(R.id.tvPrice);
        TextView selectV = holder.getView(R.id.tv_select);
        TextView symbol = holder.getView(R.id.tvUnit);
        TextView priceTwo = holder.getView(R.id.tvPriceTwo);
        // OR-ing the flag in changes nothing if it is already set, so rebinding a recycled row has
        // no extra effect.
        priceTwo.setPaintFlags(priceTwo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 添加删除线
        FrameLayout flPayType = holder.getView(R.id.fl_pay_type);
        // Both branches set the background and the tag visibility, so a recycled card drops the
        // previous item's highlight.
        if (item.isDefaultFlag()) {
            flPayType.setBackgroundResource(R.drawable.bg_radius_8dp_background_primary);
            selectV.setVisibility(View.VISIBLE);
        } else {
            flPayType.setBackgroundResource(R.drawable.bg_radius_8dp_backgroud);
            selectV.setVisibility(View.GONE);
        }
        // The period is followed directly by the number_of_times string, so a period of 3 shows 3
        // joined to that text with no space between.
        num.setText(item.getPeriod() + context.getResources().getString(R.string.number_of_times));
        price.setText(NumberFormatUtils.parseFourDecimals(item.getDiscountPriceYuan()));
        symbol.setText(":" + item.getCurrencySymbol());
        // The original price goes through the two-decimal formatter, while the discounted price
        // above uses the four-decimal one; the currency symbol comes right after the colon.
        priceTwo.setText(context.getResources().getString(R.string.cphonebuy_original_price) + ":" + item.getCurrencySymbol() + NumberFormatUtils.parseTwoDecimals(item.getOriginalPriceYuan()));
    }
}
