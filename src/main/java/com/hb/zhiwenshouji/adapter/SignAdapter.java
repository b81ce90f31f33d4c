/*
 * Binds each sign-in day to one item_sign cell, choosing the cell's background, icon, title text
 * and colours from the bean's type code. BaseQuickAdapter inflates the layout given to the
 * constructor and calls convert once per bound position. All state therefore comes from the bean,
 * and the adapter keeps nothing of its own.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.gold.SignBean;

/**
 * Description: 签到
 */
public class SignAdapter extends BaseQuickAdapter<SignBean, BaseViewHolder> {


    public SignAdapter() {
        super(R.layout.item_sign);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SignBean item) {
        Context context = holder.itemView.getContext();
        FrameLayout flSign = holder.getView(R.id.flSign);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        ImageView ivImage = holder.getView(R.id.ivImage);
        TextView tvTime = holder.getView(R.id.tvTime);

        // Type 1 gets the signed background, the ic_gold_gou_right icon and white title text, with
        // the primary colour for the time label.
        if (item.getType() == 1) {
            flSign.setBackgroundResource(R.drawable.bg_radius_6dp_gold_signed);
            ivImage.setImageResource(R.drawable.ic_gold_gou_right);
            tvTitle.setText("已签到");
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_white));
            tvTime.setTextColor(context.getResources().getColor(R.color.color_primary));
        }
        // Types 2 and 3 share the plain background, the "+10" title and content-coloured text, and
        // differ only in the icon. A type other than 1, 2 or 3 sets nothing, so a recycled holder
        // keeps the look of the row it last showed.
        if (item.getType() == 2) {
            flSign.setBackgroundResource(R.drawable.bg_radius_6dp_gold_sign);
            ivImage.setImageResource(R.drawable.ic_gold_bu);
            tvTitle.setText("+10");
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_content));
            tvTime.setTextColor(context.getResources().getColor(R.color.color_content));
        }
        if (item.getType() == 3) {
            flSign.setBackgroundResource(R.drawable.bg_radius_6dp_gold_sign);
            ivImage.setImageResource(R.drawable.ic_gold);
            tvTitle.setText("+10");
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_content));
            tvTime.setTextColor(context.getResources().getColor(R.color.color_content));
        }
    }
}
