/*
 * Draws a chain of video reward steps, where each cell has a state icon, a dot, and left and right
 * connector bars. The cell's position decides which connectors are shown. The item's type,
 * together with the next item's type, decides their colours, so the bars of adjacent cells meet as
 * one line.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.gold.VideoBean;

/**
 * Description: 金币视频
 */
public class VideoAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {


    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoBean item) {
        Context context = holder.itemView.getContext();

        ImageView ivState = holder.getView(R.id.ivState);
        View vLeft = holder.getView(R.id.vLeft);
        View vRight = holder.getView(R.id.vRight);
        View vDot = holder.getView(R.id.vDot);

        // The first cell hides its left connector and the last cell hides its right one; with a
        // single item, both are hidden.
        if (holder.getLayoutPosition() == 0){
            vLeft.setVisibility(View.GONE);
        } else {
            vLeft.setVisibility(View.VISIBLE);
        }

        if (holder.getLayoutPosition() == getData().size() -1){
            vRight.setVisibility(View.GONE);
        } else {
            vRight.setVisibility(View.VISIBLE);
        }

        // Type 1 colours its left bar primary. Its right bar is primary only when the next item is
        // also type 1. For example, types [1, 1, 2] give a primary right bar at position 0 and a
        // gold-background one at position 1.
        if (item.getType() == 1) {
            ivState.setImageResource(R.drawable.ic_gold_video_select);
            vLeft.setBackgroundColor(context.getResources().getColor(R.color.color_primary));
            vDot.setBackgroundResource(R.drawable.bg_radius_25dp_primary_shadow);

            // The bounds check skips the last position, whose right bar is already hidden.
            if ((holder.getLayoutPosition()+1) < getData().size()){
                // 长度足够
                VideoBean videoBean = getData().get(holder.getLayoutPosition() + 1);
                if (videoBean.getType() == 1){
                    vRight.setBackgroundColor(context.getResources().getColor(R.color.color_primary));
                } else {
                    vRight.setBackgroundColor(context.getResources().getColor(R.color.color_gold_background));
                }
            }
        }
        // Type 2 sets both bars to the gold background colour regardless of its neighbours. Any
        // type other than 1 or 2 changes neither the icon nor the colours.
        if (item.getType() == 2) {
            ivState.setImageResource(R.drawable.ic_gold_video_unselect);
            vLeft.setBackgroundColor(context.getResources().getColor(R.color.color_gold_background));
            vRight.setBackgroundColor(context.getResources().getColor(R.color.color_gold_background));
            vDot.setBackgroundResource(R.drawable.bg_radius_25dp_gold);
        }

    }
}
