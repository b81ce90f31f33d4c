/*
 * Renders one Android version option per row, writing its label and drawing the selected or
 * unselected icon and background from isSelected.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsBean;

public class BuyAndroidVersionAdapter extends BaseQuickAdapter<MirrorAndOsBean, BaseViewHolder> {
    public BuyAndroidVersionAdapter() {
        super(R.layout.adapter_buy_android_version);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MirrorAndOsBean item) {
        ImageView ivAcc = holder.findView(R.id.iv);
        LinearLayout ll = holder.findView(R.id.cLayout);
        holder.setText(R.id.tv, item.getLabel());
        // Unlike the brand model rows, the label color stays fixed here; only the icon and the
        // frame change with selection.
        ivAcc.setImageResource(item.isSelected() ? R.drawable.ic_buy_android_selected : R.drawable.ic_buy_android_unselected);
        ll.setBackgroundResource(item.isSelected() ? R.drawable.bg_buy_phone_item_selected_model : R.drawable.bg_buy_phone_item_unselected);
    }
}
