package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.castscreen.CopyBean;

import app.util.CommonUtils;

/**
 * The clipboard history: each copied text with the time it was copied. Taps are left to the
 * dialog.
 */
public class CopyAdapter extends BaseQuickAdapter<CopyBean, BaseViewHolder> {

    public CopyAdapter() {
        super(R.layout.adapter_copy);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CopyBean item) {
        holder.setText(R.id.tvContent, item.getContent());
        holder.setText(R.id.tvTime, CommonUtils.formatDateTime(item.getTime()));
    }
}
