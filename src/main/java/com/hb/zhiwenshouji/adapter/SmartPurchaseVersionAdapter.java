/*
 * Renders each recommended Android version as a label reading "Android " followed by the version,
 * so version 12 shows "Android 12".
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseRecommendAndroidVersionBean;

public class SmartPurchaseVersionAdapter extends BaseQuickAdapter<SmartPurchaseRecommendAndroidVersionBean, BaseViewHolder> {
    public SmartPurchaseVersionAdapter() {
        super(R.layout.adapter_smart_purchase_version);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SmartPurchaseRecommendAndroidVersionBean bean) {
        ConstraintLayout cl_layout = holder.getView(R.id.cLayout);
        TextView tv = holder.findView(R.id.tv);

        tv.setText("Android " + bean.getAndroidVersion());
        // Only an isPreferred value of exactly 1 marks the preferred entry, with white text on the
        // 12dp primary background. Any other value, including 0, gets black text on the 18dp
        // background colour.
        tv.setTextColor(getContext().getColor(bean.getIsPreferred() == 1 ? R.color.color_white : R.color.color_black));

        cl_layout.setBackgroundResource(bean.getIsPreferred() == 1 ? R.drawable.bg_radius_12dp_color_primary : R.drawable.bg_radius_18dp_color_background);
    }

}
