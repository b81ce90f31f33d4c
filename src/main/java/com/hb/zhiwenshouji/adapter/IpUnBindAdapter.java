/*
 * Shows ProxyBindContainersItem cloud phones to choose from when unbinding. The item's selected
 * flag drives both the border drawable and the check icon. There is no click handling here; the
 * caller toggles isSelected and refreshes the row.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyBindContainersItem;
import com.hb.zhiwenshouji.weight.VipLevelView;

import app.util.CommonUtils;

public class IpUnBindAdapter extends BaseQuickAdapter<ProxyBindContainersItem, BaseViewHolder> {

    public IpUnBindAdapter() {
        super(R.layout.adapter_ip_un_bind);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProxyBindContainersItem item) {
        ConstraintLayout clBg = holder.findView(R.id.bgLayout);
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        VipLevelView vipView = holder.findView(R.id.vipView);
        TextView tvPhoneName = holder.findView(R.id.tvPhoneName);
        TextView tvDesc = holder.findView(R.id.tvDesc);
        TextView tvPhoneTime = holder.findView(R.id.tvPhoneTime);
        // A selected row gets the primary-stroke background and every other row gets the
        // border-stroke one.
        clBg.setBackground(item.isSelected() ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary) :
                getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border));
        ivSelect.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_common_select) : getContext().getDrawable(R.drawable.ic_common_unselect));
        // The VIP level is fixed at 2, with the alias code as its label, whereas the batch phone
        // adapter reads the level from its item.
        vipView.setVipLevel(2,item.getAliasCode());
        tvPhoneName.setText(item.getCtrRemark());
        tvDesc.setText(item.getCtrAlias());

        // The remaining time is expire minus now at bind time; once the expiry has passed, the
        // difference is negative.
        long now = System.currentTimeMillis();
        tvPhoneTime.setText(getContext().getString(R.string.cphone_remaining_time) + CommonUtils.formatDaysHoursMinutes(getContext(),item.getExpire()-now));

    }

}
