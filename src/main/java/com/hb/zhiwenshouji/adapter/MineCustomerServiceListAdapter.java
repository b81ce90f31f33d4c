/*
 * Binds each customer-service item to the phone-setting dialog row, with the name as text and the
 * item's own drawable as the icon.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;

/**
 * The customer-service channels, each with its icon and name. Taps are left to the dialog.
 */
public class MineCustomerServiceListAdapter extends BaseQuickAdapter<MineServiceItem, BaseViewHolder> {

    public MineCustomerServiceListAdapter() {
        super(R.layout.adapter_phone_setting_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineServiceItem item) {
        holder.setText(R.id.tvName, item.getName());
        ImageView iv = holder.findView(R.id.iv);
        // Uses the drawable the item carries rather than a resource id.
        iv.setImageDrawable(item.getIcon());
    }
}
