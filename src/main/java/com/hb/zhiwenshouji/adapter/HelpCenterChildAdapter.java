package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.help.HelpCenterItem;

/**
 * The questions of one help-center group, one title per row; a tap opens the answer.
 */
public class HelpCenterChildAdapter extends BaseQuickAdapter<HelpCenterItem, BaseViewHolder> {

    public HelpCenterChildAdapter() {
        super(R.layout.adapter_store_operate_popup);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HelpCenterItem item) {
        holder.setText(R.id.tvName, item.getTitle());
    }
}
