/*
 * Lists exchange codes that failed a check, showing each code and a status line whose text and
 * colour come from the item's status string.
 */
package com.hb.zhiwenshouji.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyErrorBean;

public class DialogCheckCdkeyErrorAdapter extends BaseQuickAdapter<CheckCreateCdkeyErrorBean, BaseViewHolder> {
    public DialogCheckCdkeyErrorAdapter() {
        super(R.layout.adapter_dialog_check_cdkey_error);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckCreateCdkeyErrorBean item) {
        helper.setText(R.id.tvName, item.getCdkey());

        TextView tvStatus = helper.findView(R.id.tvStatus);
        String status = item.getStatus();
        // Status codes 1 to 4 map to the exchange_code_error, _used, _expire and _revoke strings,
        // and 1 and 4 share one colour. Any other value leaves tvStatus as the layout or a
        // previous bind set it. A null status throws NullPointerException, since a Java switch on
        // a String calls its hashCode.
        switch (status) {
            case "1":
                tvStatus.setText(R.string.exchange_code_error);
                tvStatus.setTextColor(Color.parseColor("#CA1F1F"));
                break;
            case "2":
                tvStatus.setText(R.string.exchange_code_used);
                tvStatus.setTextColor(Color.parseColor("#F39626"));
                break;
            case "3":
                tvStatus.setText(R.string.exchange_code_expire);
                tvStatus.setTextColor(Color.parseColor("#B3B3B3"));
                break;
            case "4":
                tvStatus.setText(R.string.exchange_code_revoke);
                tvStatus.setTextColor(Color.parseColor("#CA1F1F"));
                break;
        }
    }
}
