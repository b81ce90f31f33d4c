/*
 * Shows each selectable app as a rounded icon with its name, and styles the cell as selected or
 * not from the bean's flag. Each bind sets both the text colour and the background from that flag,
 * so a recycled holder never carries the previous row's selection.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseAppBean;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class SmartPurchaseAppAdapter extends BaseQuickAdapter<SmartPurchaseAppBean, BaseViewHolder> {
    public SmartPurchaseAppAdapter() {
        super(R.layout.adapter_smart_purchase_app);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SmartPurchaseAppBean bean) {
        ConstraintLayout cLayout = holder.findView(R.id.cLayout);
        ImageView iv = holder.findView(R.id.iv);
        TextView tv = holder.findView(R.id.tv);
        // Glide loads whatever getAppIcon returns and clips it with RoundedCorners, whose radius
        // of 10 is in pixels, not dp.
        Glide.with(getContext()).load(bean.getAppIcon()).transform(new RoundedCorners(10)).into(iv);
        tv.setText(bean.getAppName());
        tv.setTextColor(getContext().getColor(bean.isSelected() ? R.color.color_primary : R.color.color_black));
        cLayout.setBackgroundResource(bean.isSelected() ? R.drawable.bg_radius_15dp_smart_purchase_scene_selected : R.drawable.bg_radius_15dp_smart_purchase_scene_unselected);
    }
}
