/*
 * Lists ResolutionBean choices as rows of adapter_select_resolution, each with its name and a
 * check icon taken from the bean's selected flag. The owner changes the flag and refreshes the
 * list.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ResolutionBean;

public class SelectResolutionAdapter extends BaseQuickAdapter<ResolutionBean, BaseViewHolder> {

    public SelectResolutionAdapter() {
        super(R.layout.adapter_select_resolution);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ResolutionBean resolutionBean) {
        baseViewHolder.setText(R.id.tv, resolutionBean.getName());
        ImageView ivSelected = baseViewHolder.findView(R.id.iv);
        // Context.getDrawable(int) needs API 21 or later.
        ivSelected.setImageDrawable(getContext().getDrawable(resolutionBean.isSelected() ? R.drawable.ic_common_file_selected : R.drawable.ic_mine_file_unselected));
    }
}
