/*
 * Draws copy-ID type options as selectable cards whose check icon and border both follow the
 * bean's selected flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.BatchCopyIdType;

public class BatchCopyIdAdapter extends BaseQuickAdapter<BatchCopyIdType, BaseViewHolder> {


    public BatchCopyIdAdapter() {
        super(R.layout.adapter_batch_copy_id);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BatchCopyIdType item) {
        helper.setText(R.id.tvName, item.getName());
        ImageView ivSelect = helper.getView(R.id.ivSelected);
        ivSelect.setImageResource(item.isSelected() ? R.drawable.ic_common_selected : R.drawable.ic_common_unselected);

        LinearLayout layout = helper.findView(R.id.cLayout);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // border.
        if (item.isSelected())
            layout.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_primary);
        else
            layout.setBackgroundResource(R.drawable.bg_radius_8dp_stroke_border);
    }
}
