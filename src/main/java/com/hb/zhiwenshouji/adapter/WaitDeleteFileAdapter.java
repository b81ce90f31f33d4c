/*
 * Lists items waiting to be deleted because capacity is exceeded. Each row shows the item's name
 * and a logo that Glide loads from the item's logo source.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.OverCapacityItem;
import com.chad.library.adapter.base.module.LoadMoreModule;


public class WaitDeleteFileAdapter extends BaseQuickAdapter<OverCapacityItem, BaseViewHolder> implements LoadMoreModule {

    public WaitDeleteFileAdapter() {
        super(R.layout.adapter_wait_delete_file);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OverCapacityItem item) {
        ImageView iv = holder.findView(R.id.iv);
        // Glide is tied to the adapter's context, so the request follows that context's lifecycle.
        Glide.with(getContext()).load(item.getLogo()).into(iv);
        holder.setText(R.id.tvName, item.getName());
    }
}
