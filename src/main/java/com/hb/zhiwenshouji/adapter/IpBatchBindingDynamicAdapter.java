/*
 * Uses the same selectable-row layout for DynamicOrdersPageBean, showing IP, English region name
 * and creation time, with the check icon taken from isSelected. The adapter has no click handling,
 * so the caller toggles the bean's flag and refreshes the row. LoadMoreModule enables load-more
 * paging.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageBean;


import app.util.CommonUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class IpBatchBindingDynamicAdapter extends BaseQuickAdapter<DynamicOrdersPageBean, BaseViewHolder> implements LoadMoreModule {

    public IpBatchBindingDynamicAdapter() {
        super(R.layout.adapter_ip_batch_binding_dynamic);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DynamicOrdersPageBean item) {
        holder.setText(R.id.tvIP, ("IP: ")+(item.getProxyIp()));
        // An empty region leaves the text blank after the label rather than showing the none
        // string.
        holder.setText(R.id.tvBelonging, getContext().getString(R.string.belonging)+": "+(TextUtils.isEmpty(item.getRegionEn())?"":item.getRegionEn()));
        // The tvEndTime view shows the creation time here, not an expiry.
        holder.setText(R.id.tvEndTime, getContext().getString(R.string.create_time)+": "+(CommonUtils.formatDate(item.getCtime())));
        ImageView ivSelected = holder.findView(R.id.ivSelected);
        ivSelected.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_common_select) : getContext().getDrawable(R.drawable.ic_common_unselect));
    }

}
