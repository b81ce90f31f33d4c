/*
 * Binds each region dictionary entry to a row that shows its label and swaps the icon and
 * background from the item's isSelect flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;

public class BuyPhoneRegionAdapter extends BaseQuickAdapter<DictDataByTypeBean, BaseViewHolder> {
    public BuyPhoneRegionAdapter() {
        super(R.layout.adapter_buy_phone_region);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DictDataByTypeBean item) {
        ImageView ivAcc = holder.findView(R.id.iv);
        LinearLayout ll = holder.findView(R.id.cLayout);
        TextView textView = holder.findView(R.id.tv);
        textView.setText(item.getLabel());
        // This list reads isSelect rather than isSelected and uses the plain selected icon and
        // background, not the model variants used by the device and brand pickers.
        ivAcc.setImageResource(item.isSelect() ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected);
        ll.setBackgroundResource(item.isSelect() ? R.drawable.bg_buy_phone_item_selected : R.drawable.bg_buy_phone_item_unselected);
    }
}
