/*
 * Binds each device model choice, made of a label, a description and an icon, to a card whose
 * check icon and background follow the item's isSelected flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;

public class BuyDeviceModelAdapter extends BaseQuickAdapter<MirrorAndOsResult, BaseViewHolder> {
    public BuyDeviceModelAdapter() {
        super(R.layout.adapter_buy_device_model);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MirrorAndOsResult item) {
        ImageView ivAcc = holder.findView(R.id.iv);
        ConstraintLayout ll = holder.findView(R.id.cLayout);
        holder.setText(R.id.tv, item.getLabel());
        ivAcc.setImageResource(item.isSelected() ? R.drawable.ic_common_file_selected : R.drawable.ic_buy_phone_unselected);
        ll.setBackgroundResource(item.isSelected() ? R.drawable.bg_buy_phone_item_selected_model : R.drawable.bg_buy_phone_item_unselected);
        holder.setText(R.id.tvDesc, item.getDesc());
        ImageView icon = holder.findView(R.id.ivIcon);
        // The item already holds a Drawable, so it is set directly with no resource lookup or
        // image loading; a null drawable leaves the icon empty.
        icon.setImageDrawable(item.getDrawable());
    }
}
