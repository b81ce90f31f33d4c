/*
 * Binds each brand model entry to a row of the model picker. It shows the entry's common name and
 * switches the icon, text color and background between a selected and an unselected look, based on
 * the item's isSelected flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

public class BrandModelItemAdapter extends BaseQuickAdapter<BrandModelItem, BaseViewHolder> {
    public BrandModelItemAdapter() {
        super(R.layout.adapter_brand_model_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BrandModelItem item) {
        ImageView ivAcc = holder.findView(R.id.iv);
        LinearLayout ll = holder.findView(R.id.cLayout);
        TextView textView = holder.findView(R.id.tv);
        textView.setText(item.getCommonName());
        // Each of the three toggles sets both outcomes, so a recycled row never keeps the
        // highlight of the item it showed before.
        ivAcc.setImageResource(item.isSelected() ? R.drawable.ic_common_file_selected : R.drawable.ic_buy_phone_unselected);
        textView.setTextColor(item.isSelected() ? getContext().getColor(R.color.color_primary) : getContext().getColor(R.color.color_content));
        ll.setBackgroundResource(item.isSelected() ? R.drawable.bg_buy_phone_item_selected_model : R.drawable.bg_buy_phone_item_unselected);
    }
}
