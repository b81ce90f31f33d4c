/*
 * Binds recommended apps to a row that shows each app's logo, loaded by URL or path through Glide,
 * and its name.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.FitHotAppBean;
import com.bumptech.glide.Glide;

public class FitAppAdapter extends BaseQuickAdapter<FitHotAppBean, BaseViewHolder> {
    public FitAppAdapter() {
        super(R.layout.item_fit_app);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FitHotAppBean item) {
        ImageView iconIv = holder.findView(R.id.iv);
        // Glide loads the logo asynchronously into the row's image view, bound to the adapter
        // context's lifecycle.
        Glide.with(getContext()).load(item.getLogo()).into(iconIv);
        holder.setText(R.id.tv,item.getAppName());
    }
}
