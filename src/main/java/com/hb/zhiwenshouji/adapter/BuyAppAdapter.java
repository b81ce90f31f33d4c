/*
 * Shows each hot app only as its logo, which Glide loads from the item's logo value into the row
 * image.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.FitHotAppBean;

public class BuyAppAdapter extends BaseQuickAdapter<FitHotAppBean, BaseViewHolder> {
    public BuyAppAdapter() {
        super(R.layout.adapter_buy_app);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FitHotAppBean item) {
        ImageView ivAcc = holder.findView(R.id.iv);
        // RoundedCorners takes its radius in pixels, so the corners are 10 pixels whatever the
        // screen density.
        Glide.with(getContext()).load(item.getLogo()).transform(new RoundedCorners(10)).into(ivAcc);
    }
}
