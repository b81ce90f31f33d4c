/*
 * Lists code-creation check results in a dialog: each row shows the SKU name, a duration built
 * from period and unit, and a count with a units suffix.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;

import app.util.CommonUtils;

public class DialogCheckCdkeyAdapter extends BaseQuickAdapter<CheckCreateCdkeyBean, BaseViewHolder> {
    public DialogCheckCdkeyAdapter() {
        super(R.layout.adapter_dialog_check_cdkey);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckCreateCdkeyBean item) {
        helper.setText(R.id.tvName,""+item.getSkuName());
        // Period and unit label are joined with no space between them;
        // CommonUtils.getTimeUnitLabel turns the unit value into its label text.
        helper.setText(R.id.tvTime,item.getPeriod()+CommonUtils.getTimeUnitLabel(item.getUnit()));
        helper.setText(R.id.tvNum,item.getCount()+getContext().getString(R.string.choud_phone_units));
    }
}
