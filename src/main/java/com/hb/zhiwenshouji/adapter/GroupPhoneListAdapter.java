/*
 * Lists the containers of a group with VIP level, remark, alias and formatted expiry, and shows or
 * hides a change-group label for all rows at once. The label follows the public showChangeGroup
 * flag, which convert reads, so changing the flag affects only rows bound afterward until the
 * caller refreshes the list.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.CommonUtils;

public class GroupPhoneListAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> {

    public boolean showChangeGroup;

    public GroupPhoneListAdapter() {
        super(R.layout.item_group_phone);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerBean item) {

        Context context = holder.itemView.getContext();
        VipLevelView vipView = holder.findView(R.id.vipView);

        //vip level
        vipView.setVipLevel(item.getLevel(), item.getSkuName());

        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvId = holder.getView(R.id.tv_id);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvChangeGroup = holder.getView(R.id.tv_change_group);

        // The name line uses the container's remark and the ID line its alias, unlike
        // GroupPhoneAddAdapter, which shows ctrName and ctrNameId.
        tvName.setText(item.getCtrRemark());
        tvId.setText("ID：" + item.getCtrAlias());
        tvTime.setText(HtmlCompat.fromHtml(CommonUtils.formatExpiryHtml(item.getExpire(), context), HtmlCompat.FROM_HTML_MODE_LEGACY));

        if (showChangeGroup) {
            tvChangeGroup.setVisibility(View.VISIBLE);
        } else {
            tvChangeGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Does not notify the adapter; visible rows change only after notifyDataSetChanged or a new
     * list.
     */
    public void setShowChangeGroup(boolean showChangeGroup) {
        this.showChangeGroup = showChangeGroup;
    }
}
