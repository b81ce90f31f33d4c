/*
 * Renders selectable dynamic traffic plans in the same layout as the static proxy plans: a name
 * from the traffic amount, a per-GB price derived from the package price, the sale price, and a
 * marker and border driven by selection.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.DynamicProductsBean;

import app.util.NumberFormatUtils;

public class DynamicProxyGoodsAdapter extends BaseQuickAdapter<DynamicProductsBean, BaseViewHolder> {
    public DynamicProxyGoodsAdapter() {
        super(R.layout.adapter_buy_proxy_plan);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicProductsBean item) {
        helper.setText(R.id.tvName, item.getTraffic() + "GB");
        // The per-GB price is the package's abPrice divided by its traffic; for example, 12 over 4
        // GB gives 3, which is passed through NumberFormatUtils.formatTwoDecimals and shown with a
        // dollar sign and "/GB".
        double money = item.getAbPrice() / item.getTraffic();
        helper.setText(R.id.tvPrice, "$" + NumberFormatUtils.formatTwoDecimals(money) + "/GB");
        helper.setText(R.id.tvOriginalPrice, "" + item.getSalePrice());
        TextView tvSelected = helper.findView(R.id.tvSelected);
        tvSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        ConstraintLayout cLayout = helper.findView(R.id.cLayout);
        cLayout.setBackground(item.isSelected()
                ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary)
                : getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border)
        );

        TextView tvDiscount = helper.findView(R.id.tvDiscount);
        // The discount badge is always hidden.
        tvDiscount.setVisibility(View.GONE);

    }
}
