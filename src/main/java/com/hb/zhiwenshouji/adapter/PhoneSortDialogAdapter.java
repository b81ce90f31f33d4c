/*
 * Lists sort options for a dialog, each with an icon and a name. The selected option gets the
 * primary color on both icon and text, while the others are black. The adapter only reads the
 * selected flag, so changing the choice needs the flag updated and the rows redrawn.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneSortBean;

public class PhoneSortDialogAdapter extends BaseQuickAdapter<PhoneSortBean, BaseViewHolder> {
    public PhoneSortDialogAdapter() {
        super(R.layout.adapter_phone_sort_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneSortBean item) {
        ImageView iv = holder.findView(R.id.iv);
        TextView tv = holder.findView(R.id.tv);
        iv.setImageDrawable(item.getIcon());
        tv.setText(item.getName());
        // setColorFilter tints the whole icon with the chosen color, so the drawable's own colors
        // are replaced in either state.
        int color = item.isSelected() ? ContextCompat.getColor(getContext(),R.color.color_primary):ContextCompat.getColor(getContext(), R.color.color_black);
        iv.setColorFilter(color);
        tv.setTextColor(item.isSelected() ? getContext().getColor(R.color.color_primary):getContext().getColor(R.color.color_black));
    }
}
