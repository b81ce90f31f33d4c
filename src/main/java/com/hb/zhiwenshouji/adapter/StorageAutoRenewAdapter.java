package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.FitAppBean;

/**
 * Auto-renew entries for cloud-drive storage, drawn with the auto-renew row; the entries carry no data of
 * their own, so each row shows the row layout as it is.
 */
public class StorageAutoRenewAdapter extends BaseQuickAdapter<FitAppBean, BaseViewHolder> {

    public StorageAutoRenewAdapter() {
        super(R.layout.adapter_wallet);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FitAppBean item) {
    }
}
