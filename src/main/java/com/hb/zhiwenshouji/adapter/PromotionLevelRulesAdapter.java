/*
 * Binds level rule rows from LevelRulesBean into adapter_promotion_level_rules. Each row shows the
 * level with an "LV " prefix, the proportion and the required points. Row background alternates by
 * position, and the level badge image is picked by the level modulo 5.
 */
package com.hb.zhiwenshouji.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.LevelRulesBean;

public class PromotionLevelRulesAdapter extends BaseQuickAdapter<LevelRulesBean, BaseViewHolder> {

    public PromotionLevelRulesAdapter() {
        super(R.layout.adapter_promotion_level_rules);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LevelRulesBean item) {
        holder.setText(R.id.tvLevel, "LV " + item.getLevel());
        holder.setText(R.id.tvRate, item.getProportion());
        holder.setText(R.id.tvPoints,  item.getRequiredPoints());
        LinearLayout cLayout = holder.findView(R.id.cLayout);
        // Even positions get white and odd positions get the light tint, so position 0 is white
        // and position 1 is tinted.
        int condition = getItemPosition(item) % 2;
        cLayout.setBackgroundColor(Color.parseColor(condition == 0 ? "#ffffff" : "#F4F8FC"));
        ImageView ivLevelView = holder.findView(R.id.ivLevel);
        int level = item.getLevel();
        // The five badges repeat in a cycle: level 7 gives 2 and uses badge 2, level 10 gives 0
        // and uses badge 5. A negative level gives a negative remainder, matches no case, and
        // leaves the image as it was.
        switch (level % 5) {
            case 0:
                ivLevelView.setImageDrawable(getContext().getDrawable(R.drawable.ic_promotion_level_bg_5));
                break;
            case 1:
                ivLevelView.setImageDrawable(getContext().getDrawable(R.drawable.ic_promotion_level_bg_1));
                break;
            case 2:
                ivLevelView.setImageDrawable(getContext().getDrawable(R.drawable.ic_promotion_level_bg_2));
                break;
            case 3:
                ivLevelView.setImageDrawable(getContext().getDrawable(R.drawable.ic_promotion_level_bg_3));
                break;
            case 4:
                ivLevelView.setImageDrawable(getContext().getDrawable(R.drawable.ic_promotion_level_bg_4));
                break;

        }
    }
}
