/*
 * Binds each brand to a text row showing its name, colored with the primary color when isSelected
 * is true and with the content color otherwise.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;

public class ChooseBrandDialogAdapter extends BaseQuickAdapter<BrandModelBean, BaseViewHolder> {
    public ChooseBrandDialogAdapter() {
        super(R.layout.adapter_choose_brand_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BrandModelBean item) {
        TextView textView = holder.findView(R.id.tv);
        textView.setText(item.getBrandName());
        // Both colors are assigned explicitly, so recycled rows never keep a previous brand's
        // highlight.
        textView.setTextColor(item.isSelected() ? getContext().getColor(R.color.color_primary) : getContext().getColor(R.color.color_content));
    }
}
