/*
 * Shows each DictDataByTypeBean's label as one text row in a validity-period popup; it has no
 * click or selection code of its own, so item taps rely on the base adapter's listeners.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;

public class LinkValidityPeriodPopupAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {

    public LinkValidityPeriodPopupAdapter() {
        super(R.layout.adapter_link_validity_period_popup);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DictDataByTypeBean item) {
        holder.setText(R.id.tvName, item.getLabel());
    }

}
