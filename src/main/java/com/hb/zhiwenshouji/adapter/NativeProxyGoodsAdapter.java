/*
 * Renders price options for static international proxy nodes as selectable cards. Each bind writes
 * the discounted price with a dollar sign and a per-IP suffix, the original price, and a day count
 * that shows only when length is positive. The item's isSelected flag alone drives the selected
 * badge and the card border. A selection change therefore appears only after the caller updates
 * the flags and refreshes the adapter. The discount label is always hidden.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesPriceBean;

public class NativeProxyGoodsAdapter extends BaseQuickAdapter<ProxyStaticIntlNodesPriceBean, BaseViewHolder> {

    public NativeProxyGoodsAdapter() {
        super(R.layout.adapter_buy_proxy_native);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProxyStaticIntlNodesPriceBean data) {
        // The discounted price is joined to "$" and "/IP", so a value of 3.5 is shown as
        // "$3.5/IP".
        holder.setText(R.id.tvPrice, "$" + data.getAbPrice() + "/IP");
        holder.setText(R.id.tvOriginalPrice, data.getPrice() + "/IP");
        TextView tvLength = holder.findView(R.id.tvLength);
        tvLength.setVisibility(data.getLength() > 0 ? View.VISIBLE : View.GONE);
        // Text is set even when the view is hidden; the length is placed directly before the day
        // string resource with no space.
        tvLength.setText(data.getLength()+ getContext().getString(R.string.day));
        TextView tvSelect = holder.findView(R.id.tvSelected);
        tvSelect.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        ConstraintLayout clLayout = holder.findView(R.id.cLayout);
        // Both backgrounds come from the selection flag, so every bind resets the border a
        // recycled card last had.
        clLayout.setBackground(data.isSelected() ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary) : getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border));
        TextView tvDiscount = holder.findView(R.id.tvDiscount);
        tvDiscount.setVisibility(View.GONE);

    }
}
