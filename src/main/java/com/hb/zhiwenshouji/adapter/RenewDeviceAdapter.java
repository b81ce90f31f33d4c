/*
 * Binds each ContainerBean in a renewal device list to one row of adapter_renew_device. A row
 * shows a selected or unselected check icon, the VIP badge built from level and SKU name, the
 * remark as the name, the alias as the ID, and an expiry line rendered from HTML. The adapter only
 * reads the bean's select flag, so the caller flips that flag and refreshes the row.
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

public class RenewDeviceAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {

    public RenewDeviceAdapter() {
        super(R.layout.adapter_renew_device);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ContainerBean containerBean) {
        ImageView iv = baseViewHolder.findView(R.id.iv);
        iv.setImageResource(containerBean.isSelect() ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected);
        final VipLevelView vipView = baseViewHolder.findView(R.id.vipView);
        vipView.setVipLevel(containerBean.getLevel(), containerBean.getSkuName());
        baseViewHolder.setText(R.id.tvName, containerBean.getCtrRemark());
        baseViewHolder.setText(R.id.tvId, containerBean.getCtrAlias());
        TextView tvTime = baseViewHolder.findView(R.id.tvTime);
        // CommonUtils builds the expiry string from the raw expire value and the context, and it
        // is parsed in legacy HTML mode, so any markup it holds becomes styled spans instead of
        // literal tags.
        tvTime.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(containerBean.getExpire(), getContext()), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
