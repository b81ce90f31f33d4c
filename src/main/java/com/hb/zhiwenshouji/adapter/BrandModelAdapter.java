/*
 * Renders brand choices as selectable cards. A bean-supplied icon wins over the default images,
 * while the card background always follows the selected flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;

public class BrandModelAdapter extends BaseQuickAdapter<BrandModelBean, BaseViewHolder> {

    public BrandModelAdapter() {
        super(R.layout.adapter_brand_model);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BrandModelBean item) {
        ImageView iv = helper.findView(R.id.iv);
        LinearLayout cLayout = helper.findView(R.id.cLayout);
        TextView tv=helper.findView(R.id.tv);

        tv.setText(item.getBrandName());

        // Only when the bean has no icon does the selected flag choose between the two built-in
        // images.
        if (item.getIcon() != null) {
            iv.setImageDrawable(item.getIcon());
        } else {
            iv.setImageResource(item.isSelected() ? R.drawable.ic_common_file_selected : R.drawable.ic_buy_phone_unselected);
        }

        // The background depends on the selected flag alone, even when a custom icon is shown.
        cLayout.setBackgroundResource(item.isSelected() ? R.drawable.bg_buy_phone_item_selected_model : R.drawable.bg_buy_phone_item_unselected);
    }

}
