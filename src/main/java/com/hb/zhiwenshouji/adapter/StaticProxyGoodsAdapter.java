/*
 * Lists static proxy durations as plan cards that show the name, the discounted price and the
 * original price per IP. The selected plan is marked with a visible label and a primary-coloured
 * border.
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

public class StaticProxyGoodsAdapter extends BaseQuickAdapter<ProxyStaticDurationBean, BaseViewHolder> {
    public StaticProxyGoodsAdapter() {
        super(R.layout.adapter_buy_proxy_plan);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProxyStaticDurationBean bean) {
        holder.setText(R.id.tvName, bean.getName());
        // Only the discounted price carries a dollar sign: an abPrice of 3.5 shows "$3.5/IP",
        // while an original price of 5 shows "5/IP".
        holder.setText(R.id.tvPrice, "$" + bean.getAbPrice() + "/IP");
        holder.setText(R.id.tvOriginalPrice, bean.getPrice() + "/IP");
        TextView tvSelected = holder.findView(R.id.tvSelected);
        tvSelected.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);

        ConstraintLayout cLayout = holder.findView(R.id.cLayout);
        cLayout.setBackground(getContext().getDrawable(bean.isSelected() ? R.drawable.bg_radius_8dp_stroke_primary : R.drawable.bg_radius_8dp_stroke_border));
        TextView tvDiscount = holder.findView(R.id.tvDiscount);
        // The discount label is hidden on every bind, whatever the bean holds.
        tvDiscount.setVisibility(View.GONE);
    }
}
