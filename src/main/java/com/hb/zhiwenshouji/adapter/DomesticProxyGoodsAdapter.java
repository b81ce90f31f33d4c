/*
 * Renders selectable proxy duration plans: each ProxyStaticDurationBean row shows a name, the
 * abPrice and price per IP, and reflects the item's selected flag in a marker and a border.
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

public class DomesticProxyGoodsAdapter extends BaseQuickAdapter<ProxyStaticDurationBean, BaseViewHolder> {
    public DomesticProxyGoodsAdapter() {
        super(R.layout.adapter_buy_proxy_plan);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProxyStaticDurationBean item) {
        helper.setText(R.id.tvName,item.getName());
        // abPrice is the dollar-prefixed main price, while price goes to tvOriginalPrice with no
        // currency sign; for example, abPrice 3 and price 5 show "$3/IP" and "5/IP".
        helper.setText(R.id.tvPrice,"$"+item.getAbPrice()+"/IP");
        helper.setText(R.id.tvOriginalPrice,""+item.getPrice()+"/IP");
        TextView tvSelected = helper.findView(R.id.tvSelected);
        tvSelected.setVisibility(item.isSelected()?View.VISIBLE:View.GONE);

        ConstraintLayout cLayout = helper.findView(R.id.cLayout);
        cLayout.setBackground(item.isSelected()
                ?getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary)
                :getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border)
        );

        TextView tvDiscount = helper.findView(R.id.tvDiscount);
        // The discount badge is hidden on every bind, whatever the item holds.
        tvDiscount.setVisibility(View.GONE);

    }
}
