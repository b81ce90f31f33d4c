/*
 * Binds the containers offered for renewal with a redemption code, and marks the selected one with
 * both a highlighted border and a checked icon. Each row shows the remark, VIP level with SKU
 * name, alias, and expiry, the last of which is written twice during one bind.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.CommonUtils;

public class ExchangeRenewSelectAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    public ExchangeRenewSelectAdapter() {
        super(R.layout.adapter_exchange_renew_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean item) {
        ConstraintLayout bgLayout = holder.findView(R.id.bgLayout);
        // The isSelect flag picks both the border drawable and, just below, the check icon, so a
        // row never shows one without the other.
        bgLayout.setBackground(item.isSelect()?getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_background_primary):getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border_white));
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        ivSelect.setImageDrawable(item.isSelect()?getContext().getDrawable(R.drawable.ic_common_select):getContext().getDrawable(R.drawable.ic_common_unselect));
        TextView tvName = holder.findView(R.id.tvName);
        tvName.setText(item.getCtrRemark());
        VipLevelView vipLevelView = holder.findView(R.id.vipView);
        vipLevelView.setVipLevel(item.getLevel(),item.getSkuName());
        holder.setText(R.id.tvId,item.getCtrAlias());
        // Writes a plain formatted date first; the HTML text set a few lines later replaces it on
        // the same view.
        holder.setText(R.id.tvTime, CommonUtils.formatDateTime(item.getExpire()));
        TextView tvTime = holder.findView(R.id.tvTime);
        // The HTML expiry from CommonUtils is parsed in legacy mode through the platform Html
        // class, and this is the text tvTime keeps after the bind.
        tvTime.setText(Html.fromHtml(
                CommonUtils.formatExpiryHtml(item.getExpire(), getContext()), Html.FROM_HTML_MODE_LEGACY));
    }
}
