/*
 * Renders each RenewDeviceStatusBean as a status chip of adapter_renew_device_status with its
 * name, a background chosen by isSelected, and a count badge. The badge appears only for a
 * non-zero number.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.RenewDeviceStatusBean;

public class RenewDeviceStatusAdapter extends BaseQuickAdapter<RenewDeviceStatusBean, BaseViewHolder> {


    public RenewDeviceStatusAdapter() {
        super(R.layout.adapter_renew_device_status);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RenewDeviceStatusBean renewRenewDeviceStatusBean) {
        LinearLayout cLayout = baseViewHolder.findView(R.id.cLayout);
        baseViewHolder.setText(R.id.tv, renewRenewDeviceStatusBean.getName());
        cLayout.setBackgroundResource(renewRenewDeviceStatusBean.isSelected() ? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
        TextView tvNum = baseViewHolder.findView(R.id.tvNum);
        // A count of 0 hides the badge with GONE, so it takes no space; any other value, negative
        // included, shows it.
        tvNum.setVisibility(renewRenewDeviceStatusBean.getNumber() != 0 ? View.VISIBLE : View.GONE);
        // Concatenating with "" turns the number into text, so TextView never reads it as a string
        // resource id. The text is set even while the badge is hidden.
        tvNum.setText(renewRenewDeviceStatusBean.getNumber() + "");
    }
}
