/*
 * Binds popular apps to an icon-only item, loading each logo through Glide and showing no app
 * name.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.FitHotAppBean;
import com.bumptech.glide.Glide;

public class FitHotAppAdapter extends BaseQuickAdapter<FitHotAppBean, BaseViewHolder> {
    public FitHotAppAdapter() {
        super(R.layout.item_fit_app_hot);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FitHotAppBean item) {
        ImageView iconIv = holder.findView(R.id.iv);
        // Glide loads the logo asynchronously, tied to the adapter context's lifecycle.
        Glide.with(getContext()).load(item.getLogo()).into(iconIv);
    }
}
