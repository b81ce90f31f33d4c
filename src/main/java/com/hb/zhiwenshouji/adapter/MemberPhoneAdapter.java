/*
 * Binds cloud phone container rows. Each row shows a VIP badge from the level and SKU name, the
 * container remark as its title, the alias after an ID prefix, and an expiry line. The expiry text
 * is HTML from CommonUtils.formatExpiryHtml, parsed with HtmlCompat in legacy mode, so its markup
 * appears as styling.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.CommonUtils;

public class MemberPhoneAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {
    public MemberPhoneAdapter() {
        super(R.layout.item_member_phone);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean item) {
        Context context = holder.itemView.getContext();
        TextView tvName = holder.findView(R.id.tv_name);
        TextView tv_id = holder.findView(R.id.tv_id);
        TextView tv_time = holder.findView(R.id.tv_time);
        VipLevelView vipView = holder.findView(R.id.vipView);
        vipView.setVipLevel(item.getLevel(), item.getSkuName());
        // The title is the container's remark, while the alias is shown in the ID line below it.
        tvName.setText(item.getCtrRemark());
        tv_id.setText("ID："+item.getCtrAlias());
        tv_time.setText(HtmlCompat.fromHtml(CommonUtils
                .formatExpiryHtml(item.getExpire(), context), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }


}
