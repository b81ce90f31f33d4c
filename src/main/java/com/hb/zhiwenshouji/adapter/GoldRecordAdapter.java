/*
 * Supplies GoldRecordBean rows to a RecyclerView with the item_gold_record layout; convert writes
 * nothing, so each row shows the layout exactly as inflated.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.gold.GoldRecordBean;

public class GoldRecordAdapter extends BaseQuickAdapter<GoldRecordBean, BaseViewHolder> {

    public GoldRecordAdapter() {
        super(R.layout.item_gold_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GoldRecordBean goldRecordBean) {

    }
}
