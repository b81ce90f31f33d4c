/*
 * Binds the OS or mirror choices for a picker list, showing each label and a divider under every
 * row except the last.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsBean;

public class ExchangeSelectVersionAdapter extends BaseQuickAdapter<MirrorAndOsBean, BaseViewHolder> {
    public ExchangeSelectVersionAdapter() {
        super(R.layout.adapter_exchange_select_version_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MirrorAndOsBean item) {
        holder.setText(R.id.tv,item.getLabel());
        // The divider hides only for the final position; with three items, rows 0 and 1 show it
        // and row 2 hides it.
        holder.getView(R.id.line).setVisibility(holder.getLayoutPosition()==getItemCount()-1?View.GONE:View.VISIBLE);
    }
}
