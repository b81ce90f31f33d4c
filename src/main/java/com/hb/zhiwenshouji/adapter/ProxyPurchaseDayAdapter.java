/*
 * Binds static proxy duration choices from ProxyStaticDurationBean into
 * adapter_proxy_purchase_day. Each row shows a name and a length in days. The item's selected flag
 * controls both the selected badge and the card stroke.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticDurationBean;

public class ProxyPurchaseDayAdapter extends BaseQuickAdapter<ProxyStaticDurationBean, BaseViewHolder> {
    public ProxyPurchaseDayAdapter() {
        super(R.layout.adapter_proxy_purchase_day);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProxyStaticDurationBean item) {
        holder.setText(R.id.tvName, item.getName());
        // The length is joined to the localized day word, for example a length of 30 gives "30"
        // followed by that word.
        holder.setText(R.id.tvPrice, item.getLength() + getContext().getString(R.string.day));

        TextView tvSelectedView = holder.findView(R.id.tvSelected);
        // Visibility is set on both branches, so a recycled row does not keep the badge of the
        // item it showed before.
        tvSelectedView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        ConstraintLayout cLayout = holder.findView(R.id.cLayout);
        // Drawables are fetched from the adapter's context on every bind; a selected item gets the
        // primary stroke and any other item gets the plain border.
        cLayout.setBackground(item.isSelected() ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary) : getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border));
    }
}
