/*
 * Binds redemption history records: the code, a new-or-renew type label, the spec alias, the
 * period with its unit label, and the formatted creation time. Implementing LoadMoreModule turns
 * on the list library's load-more support, so the screen can page through further records.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.redemption_code.CdKeyRecordBean;


import app.util.CommonUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 兑换记录适配器
 */
public class ExchangeRecordsAdapter extends BaseQuickAdapter<CdKeyRecordBean, BaseViewHolder> implements LoadMoreModule {
    public ExchangeRecordsAdapter() {
        super(R.layout.adapter_exchange_records);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CdKeyRecordBean item) {
        holder.setText(R.id.tvCode,item.getCdkey());
        // Only type 1 counts as newly added; every other value, including 0 or unknown codes, is
        // shown as a renewal.
        holder.setText(R.id.tvType,item.getType()== 1? getContext().getString(R.string.newly_added):getContext().getString(R.string.renew));
        holder.setText(R.id.tvSpec,item.getAliasCode());
        holder.setText(R.id.tvDuration,item.getPeriod()+CommonUtils.getTimeUnitLabel(item.getUnit()));
        holder.setText(R.id.tvTime,CommonUtils.formatDateTime(item.getCtime()));

    }
}
