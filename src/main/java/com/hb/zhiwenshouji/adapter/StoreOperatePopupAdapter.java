package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.app_store.StoreOperatePopupBean;

/**
 * Rows of the app-store operation popup: one name per operation the user is allowed to run.
 */
public class StoreOperatePopupAdapter extends BaseQuickAdapter<StoreOperatePopupBean, BaseViewHolder> {

    public StoreOperatePopupAdapter() {
        super(R.layout.adapter_store_operate_popup);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoreOperatePopupBean item) {
        holder.setText(R.id.tvName, item.getName());
    }
}
