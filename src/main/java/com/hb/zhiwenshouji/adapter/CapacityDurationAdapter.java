/*
 * Shows each capacity package as a duration cell made of the period and its unit label, plus an
 * optional tag. The item whose isDefaultFlag is true gets a stroked background and a visible
 * selected marker.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;

import app.util.CommonUtils;

public class CapacityDurationAdapter extends BaseQuickAdapter<ContainerPackageVoItem, BaseViewHolder> {
    public CapacityDurationAdapter() {
        super(R.layout.adapter_capacity_duration);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContainerPackageVoItem item) {
        TextView tvDuration = holder.<TextView>findView(R.id.tvDuration);
        TextView tvIsSelected = holder.<TextView>findView(R.id.tvIsSelected);
        // The background and the marker are set in both branches, so a recycled cell drops the
        // previous item's selection.
        if (item.isDefaultFlag()) {
            tvDuration.setBackground(getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary));
            tvIsSelected.setVisibility(View.VISIBLE);
        } else {
            tvDuration.setBackground(getContext().getDrawable(R.drawable.bg_radius_8dp_backgroud));
            tvIsSelected.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvDuration, item.getPeriod() + CommonUtils.getTimeUnitLabel(item.getPeriodUnit()));
        TextView tvTag = holder.<TextView>findView(R.id.tvTag);
        // TextUtils.isEmpty treats null and "" alike, so a missing tag hides the view. A null tag
        // still becomes the text "null" through the concatenation below, but the view is not
        // visible.
        tvTag.setVisibility(TextUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
        tvTag.setText(item.getTag() + "");
    }
}
