/*
 * Binds the Android versions offered for renewal to the shared version item layout, showing the OS
 * name and a selected or unselected style. The bean's isSelected flag is the only state read, so
 * the screen must update it and rebind for the style to change.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.ExchangeRenewOsBean;

public class ExchangeVersionAdapter extends BaseQuickAdapter<ExchangeRenewOsBean, BaseViewHolder> {
    public ExchangeVersionAdapter() {
        super(R.layout.adapter_buy_android_version);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExchangeRenewOsBean item) {
        ImageView iv = holder.findView(R.id.iv);
        LinearLayout cLayout = holder.findView(R.id.cLayout);
        holder.setText(R.id.tv,item.getOsName());
        // The icon and background both follow the same flag, so the two can never disagree for a
        // row.
        iv.setImageResource(item.isSelected()? R.drawable.ic_buy_phone_selected:R.drawable.ic_buy_phone_unselected);
        cLayout.setBackgroundResource(item.isSelected()?R.drawable.bg_buy_phone_item_selected:R.drawable.bg_buy_phone_item_unselected);

    }
}
