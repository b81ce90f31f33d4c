/*
 * Lists hot apps as a logo plus the app name, with the logo fetched by Glide and cut to 10-pixel
 * rounded corners.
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

public class BuyFitHotAppAdapter extends BaseQuickAdapter<FitHotAppBean, BaseViewHolder> {
    public BuyFitHotAppAdapter() {
        super(R.layout.adapter_buy_fit_hot_app);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FitHotAppBean item) {
        ImageView ivAcc = holder.findView(R.id.iv);
        Glide.with(getContext()).load(item.getLogo()).transform(new RoundedCorners(10)).into(ivAcc);
        // This row also writes the app name into tv, which the logo-only hot app list leaves out.
        holder.setText(R.id.tv, item.getAppName());
    }
}
