/*
 * Shows user tasks in a list, choosing a title image from the task type code 1 to 6. Type 6 also
 * gets a "已完成" label on a gold background. For every other type the state label is cleared.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.gold.UserTaskBean;

/**
 * Description: 用户任务
 */
public class UserTaskAdapter extends BaseQuickAdapter<UserTaskBean, BaseViewHolder> {


    public UserTaskAdapter() {
        super(R.layout.item_user_task);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserTaskBean item) {
        holder.itemView.getContext();

        ImageView ivTitle = holder.getView(R.id.ivTitle);
        TextView tvState = holder.getView(R.id.tvState);
        // Types 1 to 5 only swap the image. A type outside 1 to 6 sets no image, so a recycled
        // holder keeps the icon of the row it last showed.
        if (item.getType() == 1) {
            ivTitle.setImageResource(R.drawable.ic_gold_user_task_look);
        }
        if (item.getType() == 2) {
            ivTitle.setImageResource(R.drawable.ic_gold_user_task_package);
        }
        if (item.getType() == 3) {
            ivTitle.setImageResource(R.drawable.ic_gold_user_task_buy);
        }
        if (item.getType() == 4) {
            ivTitle.setImageResource(R.drawable.ic_gold_user_task_renew);
        }
        if (item.getType() == 5) {
            ivTitle.setImageResource(R.drawable.ic_gold_user_task_share);
        }
        // This check stands apart from the ones above, so its else branch runs for types 1 to 5
        // and for unknown types too. It removes any label a type-6 row may have left on a recycled
        // holder.
        if (item.getType() == 6) {
            ivTitle.setImageResource(R.drawable.ic_gold_user_task_app);
            tvState.setText("已完成");
            tvState.setBackgroundResource(R.drawable.bg_radius_25dp_gold);
        } else {
            // the layout's own state: no text, no background
            tvState.setText("");
            tvState.setBackground(null);
        }

    }
}
