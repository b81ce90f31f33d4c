/*
 * Lists containers as selectable rows for batch operations, with pages appended through
 * LoadMoreModule. The select flag drives the border and the check icon. Each row also shows the
 * VIP level, remark, alias with OS version, and remaining time until expiry.
 */
package com.hb.zhiwenshouji.adapter;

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
import com.chad.library.adapter.base.module.LoadMoreModule;

public class BatchSelectPhoneAdapter extends BaseQuickAdapter<ContainerBean, BaseViewHolder> implements LoadMoreModule {

    public BatchSelectPhoneAdapter() {
        super(R.layout.adapter_batch_select_phone);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ContainerBean item) {

        ConstraintLayout cLayout = helper.findView(R.id.bgLayout);
        ImageView ivselect = helper.findView(R.id.ivSelect);
        VipLevelView vipView = helper.findView(R.id.vipView);
        TextView tvPhoneName = helper.findView(R.id.tvPhoneName);
        TextView tvDesc = helper.findView(R.id.tvDesc);
        TextView tvPhoneTime = helper.findView(R.id.tvPhoneTime);

        cLayout.setBackground(item.isSelect() ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary) : getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border));
        ivselect.setImageDrawable(item.isSelect() ? getContext().getDrawable(R.drawable.ic_common_select) : getContext().getDrawable(R.drawable.ic_common_unselect));

        // The VIP badge takes the level together with the SKU name.
        vipView.setVipLevel(item.getLevel(),item.getSkuName());

        tvPhoneName.setText(item.getCtrRemark());

        // Alias and OS are separated by two spaces, e.g. alias "A1" with OS 12 gives "A1  Android
        // 12".
        tvDesc.setText(item.getCtrAlias() + "  " + "Android "+ item.getOs());

        long currentTimeMillis = System.currentTimeMillis();
        // Remaining time is expiry minus now in milliseconds. For an expired container this span
        // is negative, and it is passed to CommonUtils as-is.
        tvPhoneTime.setText(getContext().getString(R.string.cphone_remaining_time) + CommonUtils.formatDaysHoursMinutes(getContext(), item.getExpire() - currentTimeMillis));

    }

}
