/*
 * Shows group tree entries as selectable rows; the selected flag chooses both the border drawable
 * and the check icon.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;

public class BatchSelectGroupAdapter extends BaseQuickAdapter<GroupTreeBean, BaseViewHolder> {


    public BatchSelectGroupAdapter() {
        super(R.layout.adapter_batch_select_group);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupTreeBean item) {

        RelativeLayout cLayout = helper.findView(R.id.bgLayout);
        ImageView ivSelect = helper.findView(R.id.ivSelect);

        // Selected rows get the primary-color border and unselected rows the neutral border; both
        // drawables are fetched from the context on each bind.
        cLayout.setBackground(item.isSelected() ? getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_primary) : getContext().getDrawable(R.drawable.bg_radius_8dp_stroke_border));

        ivSelect.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_common_select) : getContext().getDrawable(R.drawable.ic_common_unselect));

        // Only the group's own name is shown.
        helper.setText(R.id.tvName, item.getName());

    }

}
