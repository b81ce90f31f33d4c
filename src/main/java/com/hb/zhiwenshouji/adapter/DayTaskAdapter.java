/*
 * Renders day-task rows: the task type picks the day count shown and whether the state label gets
 * the finished styling.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.gold.DayTaskBean;

public class DayTaskAdapter extends BaseQuickAdapter<DayTaskBean, BaseViewHolder> {
    public DayTaskAdapter() {
        super(R.layout.item_day_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DayTaskBean item) {
        holder.itemView.getContext();
        TextView tvDay=holder.getView(R.id.tvDay);
        TextView tvState=holder.getView(R.id.tvState);
        // Types 1, 2 and 3 show 30, 60 and 90. For any other type no text is set here, so tvDay
        // keeps whatever the layout or a previous bind left in it.
        if (item.getType()==1){
            tvDay.setText("30");
        }
        if (item.getType()==2){
            tvDay.setText("60");
        }
        // Only type 3 gets the escaped state label and the gold rounded background.
        if (item.getType()==3){
            tvDay.setText("90");
            tvState.setText("\u5df2\u5b8c\u6210");
            tvState.setBackgroundResource(R.drawable.bg_radius_25dp_gold);
        } else {
            // the layout's own state: no text, no background
            tvState.setText("");
            tvState.setBackground(null);
        }

    }
}
