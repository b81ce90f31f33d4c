/*
 * Binds provider choices from DictDataByTypeBean into adapter_proxy_check_provider_dialog, showing
 * only each item's label.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;

/**
 * Has no selection or click logic of its own.
 */
public class ProxyCheckProviderDialogAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {

    public ProxyCheckProviderDialogAdapter() {
        super(R.layout.adapter_proxy_check_provider_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DictDataByTypeBean item) {
        holder.setText(R.id.tv, item.getLabel());
    }
}
