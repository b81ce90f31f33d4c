/*
 * Binds a cloud-phone container to a selectable row that shows its selection icon, VIP level with
 * SKU name, remark as name, alias as ID, and expiry. The expiry text arrives from CommonUtils as
 * an HTML string and is rendered as styled text.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.CommonUtils;

public class ExchangePhoneAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    public ExchangePhoneAdapter() {
        super(R.layout.adapter_renew_device);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean item) {
        ((ImageView) holder.findView(R.id.iv)).setImageResource(item.isSelect()? R.drawable.ic_buy_phone_selected:R.drawable.ic_buy_phone_unselected);
        VipLevelView vipLevelView = holder.findView(R.id.vipView);
        vipLevelView.setVipLevel(item.getLevel(),item.getSkuName());
        holder.setText(R.id.tvName,item.getCtrRemark());
        holder.setText(R.id.tvId,item.getCtrAlias());
        TextView tvTime = holder.findView(R.id.tvTime);
        // The HTML uses the adapter context for its resources and is parsed in legacy mode, which
        // keeps block elements separated by blank lines.
        tvTime.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(item.getExpire(),getContext()), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
