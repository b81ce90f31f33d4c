/*
 * Binds selectable model property cards. The bean's selected flag drives three things at once:
 * whether the top label is visible, the name colour (primary or content) and the card border
 * (primary or neutral stroke). Each branch sets both states, so a recycled card takes its look
 * from the current bean.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ModelPropertyBean;

public class ModelPropertyAdapter extends BaseQuickAdapter<ModelPropertyBean, BaseViewHolder> {
    public ModelPropertyAdapter() {
        super(R.layout.adapter_model_property);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ModelPropertyBean bean) {
        TextView tvTop = holder.findView(R.id.tvTop);
        // The top label is shown only on a selected card.
        tvTop.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
        TextView tvName = holder.findView(R.id.tvName);
        tvName.setText(bean.getName());
        tvName.setTextColor(bean.isSelected() ? getContext().getColor(R.color.color_primary) : getContext().getColor(R.color
                .color_content));
        ConstraintLayout cLayout = holder.findView(R.id.cLayout);
        cLayout.setBackground(bean.isSelected() ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary) :
                getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border));
    }
}
