/*
 * Lists device models to choose from, showing each model's name and switching the icon and row
 * background between selected and unselected drawables according to the item's flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewPhoneBean;

public class ExchangeDeviceModelAdapter extends BaseQuickAdapter<ExchangeRenewPhoneBean, BaseViewHolder> {
    public ExchangeDeviceModelAdapter() {
        super(R.layout.adapter_exchange_device_model);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, ExchangeRenewPhoneBean item) {
        ImageView iv = helper.findView(R.id.iv);
        LinearLayout cLayout = helper.findView(R.id.cLayout);
        helper.setText(R.id.tv,item.getCustomizeTypeName());

        // Both views are set from isSelected on every bind, so a change to the flag takes effect
        // once the row is rebound.
        iv.setImageResource(item.isSelected()?R.drawable.ic_buy_phone_selected:R.drawable.ic_buy_phone_unselected);
        cLayout.setBackgroundResource(item.isSelected()?R.drawable.bg_buy_phone_item_selected:R.drawable.bg_buy_phone_item_unselected);
    }
}
