/*
 * Binds cloud-drive FilePageItem entries as pickable video rows showing the name, a readable size
 * and a selected or unselected icon. Because the class implements LoadMoreModule, BaseQuickAdapter
 * gives it a load-more module through which the caller can page in more items.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;


import app.util.CommonUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * File row for picking a video, also tagged with LoadMoreModule.
 */
public class SelectInterferingVideoAdapter extends BaseQuickAdapter<FilePageItem, BaseViewHolder> implements LoadMoreModule {


    public SelectInterferingVideoAdapter() {
        super(R.layout.adapter_select_interfering_video);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FilePageItem fileItem) {
        baseViewHolder.setText(R.id.tvPushingName, fileItem.getName());
        // CommonUtils.formatFileSize turns the raw size into display text.
        baseViewHolder.setText(R.id.tvPushingSize, CommonUtils.formatFileSize(fileItem.getSize()));
        ImageView ivSelected = baseViewHolder.findView(R.id.ivSelected);
        // Context.getDrawable(int) needs API 21 or later.
        ivSelected.setImageDrawable(getContext().getDrawable(fileItem.isSelected() ? R.drawable.ic_common_file_selected : R.drawable.ic_mine_file_unselected));
    }
}
