/*
 * Lists brand models in the chooser dialog by common name, coloring the selected one with the
 * primary color and the rest with the content color.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

public class ChooseModelDialogAdapter extends BaseQuickAdapter<BrandModelItem, BaseViewHolder> {
    public ChooseModelDialogAdapter() {
        super(R.layout.adapter_choose_model_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BrandModelItem item) {
        TextView textView = holder.findView(R.id.tv);
        textView.setText(item.getCommonName());
        // Only the text color marks selection here, whereas BrandModelItemAdapter also swaps the
        // icon and background for the same item type.
        textView.setTextColor(item.isSelected() ? getContext().getColor(R.color.color_primary) : getContext().getColor(R.color.color_content));
    }
}
