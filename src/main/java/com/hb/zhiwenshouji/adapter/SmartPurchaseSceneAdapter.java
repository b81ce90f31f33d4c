/*
 * Lists selectable scenes, each with an icon, a name, a description and a selection marker. The
 * bean's selected flag drives both the marker image and the cell background, and every bind sets
 * both. Flipping the flag and refreshing the item is enough to redraw a row in its new state.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseSceneBean;

public class SmartPurchaseSceneAdapter extends BaseQuickAdapter<SmartPurchaseSceneBean, BaseViewHolder> {
    public SmartPurchaseSceneAdapter() {
        super(R.layout.adapter_smart_purchase_scene);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SmartPurchaseSceneBean bean) {
        ImageView iv = holder.getView(R.id.iv);
        ImageView ivSelected = holder.getView(R.id.ivSelected);
        ConstraintLayout cLayout = holder.getView(R.id.cLayout);
        // Glide loads the icon asynchronously into the recycled ImageView and drops any earlier
        // request made for that same view.
        Glide.with(getContext()).load(bean.getIcon()).into(iv);
        ivSelected.setImageResource(bean.isSelected() ? R.drawable.ic_common_selected : R.drawable.ic_common_unselected);
        holder.setText(R.id.tvName,bean.getSceneName());
        holder.setText(R.id.tvDesc,bean.getSceneDesc());

        cLayout.setBackgroundResource(bean.isSelected() ? R.drawable.bg_radius_15dp_smart_purchase_scene_selected : R.drawable.bg_radius_15dp_smart_purchase_scene_unselected);

    }
}
