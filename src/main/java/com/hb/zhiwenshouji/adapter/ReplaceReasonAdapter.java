/*
 * Shows each ReplaceReasonBean as a single text row of adapter_replace_reaseon holding its name.
 * No selection or click handling is set up here; the row only displays the bean's name.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ReplaceReasonBean;

public class ReplaceReasonAdapter extends BaseQuickAdapter<ReplaceReasonBean, BaseViewHolder> {


    public ReplaceReasonAdapter() {
        super(R.layout.adapter_replace_reaseon);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ReplaceReasonBean replaceReasonBean) {
        baseViewHolder.setText(R.id.tv, replaceReasonBean.getName());
    }
}
