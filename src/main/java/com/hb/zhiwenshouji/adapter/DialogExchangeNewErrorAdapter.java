/*
 * Shows failed exchange codes using the same row layout as DialogCheckCdkeyErrorAdapter, but takes
 * CheckCreateCdkeyBean items and reads no status field: every row gets the exchange_code_error
 * text and colour.
 */
package com.hb.zhiwenshouji.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;

public class DialogExchangeNewErrorAdapter extends BaseQuickAdapter<CheckCreateCdkeyBean, BaseViewHolder> {
    public DialogExchangeNewErrorAdapter() {
        super(R.layout.adapter_dialog_check_cdkey_error);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckCreateCdkeyBean item) {
        helper.setText(R.id.tvName, item.getCdkey());

        TextView tvStatus = helper.findView(R.id.tvStatus);
        // Text and colour are fixed, so every row looks the same apart from its code.
        tvStatus.setText(R.string.exchange_code_error);
        tvStatus.setTextColor(Color.parseColor("#CA1F1F"));
    }
}
