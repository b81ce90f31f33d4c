/*
 * Lists the entries of a batch proxy bind result in a dialog, pairing each entry's alias with its
 * message text from ProxyBatchBindBean.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyBatchBindBean;

public class DialogBindIpFailedListAdapter extends BaseQuickAdapter<ProxyBatchBindBean, BaseViewHolder> {
    public DialogBindIpFailedListAdapter() {
        super(R.layout.adapter_dialog_bind_ip_failed_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProxyBatchBindBean item) {

        // Both fields are set on every bind, so recycled rows never show a previous item's text.
        helper.setText(R.id.tvName,item.getCtrAlias());
        helper.setText(R.id.tvMsg,item.getMsg());
    }
}
