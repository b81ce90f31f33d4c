/*
 * Lists ContainerBean entries to pick for a group, showing VIP level, name, ID, formatted expiry
 * and a selection mark. Selection is a flag on each bean: toggleSelect and selectAll change the
 * flags and then call notifyDataSetChanged, and convert redraws the mark from the flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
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

public class GroupPhoneAddAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {

    public GroupPhoneAddAdapter() {
        super(R.layout.item_group_phone_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean item) {
        Context context = holder.itemView.getContext();
        TextView tvName = holder.findView(R.id.tv_name);
        TextView tvId = holder.findView(R.id.tv_id);
        TextView tvTime = holder.findView(R.id.tv_time);
        ImageView ivSelect = holder.findView(R.id.iv_select);
        VipLevelView vipView = holder.findView(R.id.vipView);

        //vip level
        vipView.setVipLevel(item.getLevel(), item.getSkuName());

        tvName.setText(item.getCtrName());
        // The ID line puts a full-width colon before the value; a null id prints as the text null.
        tvId.setText("ID：" + item.getCtrNameId());

        // CommonUtils builds an HTML string from the expiry value, and HtmlCompat parses it in
        // legacy mode into styled text.
        tvTime.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(item.getExpire(), context), HtmlCompat.FROM_HTML_MODE_LEGACY));

        if (item.isSelect()) {
            ivSelect.setImageResource(R.drawable.ic_common_select);
        } else {
            ivSelect.setImageResource(R.drawable.ic_common_unselect);
        }
    }

    //选择
    public void toggleSelect(int position) {
        // A position outside the data list throws from List.get; nothing is clamped.
        ContainerBean containerBean = getData().get(position);
        containerBean.setSelect(!containerBean.isSelect());

        notifyDataSetChanged();
    }

    //全选
    public void selectAll(boolean isSelect) {
        if (isSelect) {
            //全选
            for (ContainerBean item : getData()) {
                item.setSelect(true);
            }
        } else {
            //全不选
            for (ContainerBean item : getData()) {
                item.setSelect(false);
            }
        }

        notifyDataSetChanged();
    }
}
