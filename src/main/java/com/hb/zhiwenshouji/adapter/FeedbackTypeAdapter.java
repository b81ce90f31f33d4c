/*
 * Shows each feedback type in the shared resolution-select row, with its name and one of two icons
 * for its selected flag. The adapter only reads the flag, so a new choice means updating the beans
 * and refreshing.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.FeedBackTypeBean;

/**
 * The feedback types to choose from, each with its name and a select mark.
 */
public class FeedbackTypeAdapter extends BaseQuickAdapter<FeedBackTypeBean, BaseViewHolder> {

    public FeedbackTypeAdapter() {
        super(R.layout.adapter_select_resolution);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FeedBackTypeBean item) {
        holder.setText(R.id.tv, item.getName());
        ImageView ivSelected = holder.findView(R.id.iv);
        ivSelected.setImageResource(item.isSelected() ? R.drawable.ic_common_file_selected : R.drawable.ic_mine_file_unselected);
    }
}
