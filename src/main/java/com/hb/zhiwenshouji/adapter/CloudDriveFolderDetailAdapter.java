/*
 * Shows a folder's files with name and size plus a push button and a "more" button, and hands taps
 * to a FolderDetailActionListener. Unlike the folder adapter, its callbacks receive only the item
 * and no position. Handlers are throttled, and taps are ignored until a listener is set.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;
import com.hb.zhiwenshouji.weight.RoundedView;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.DebounceClickListener;
import app.util.CommonUtils;


public class CloudDriveFolderDetailAdapter extends BaseQuickAdapter<FilePageItem, BaseViewHolder> implements LoadMoreModule {

    public FolderDetailActionListener listener;

    public CloudDriveFolderDetailAdapter() {
        super(R.layout.adapter_cloud_drive_folder_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilePageItem item) {
        // The size is formatted from the item's byte count, and the empty-string prefix turns the
        // result into text for setText.
        holder.setText(R.id.tvName, item.getName())
                .setText(R.id.tvSize, "" + CommonUtils.formatFileSize(item.getSize()))
        ;
        RoundedView rvPush = holder.getView(R.id.rvPush);
        ImageView ivMore = holder.getView(R.id.ivMore);
        // Click handlers are rebuilt on every bind so each one captures the item now shown in this
        // recycled row.
        rvPush.setOnClickListener(new DebounceClickListener(v -> onPushClick(item, v)));
        ivMore.setOnClickListener(new DebounceClickListener(v -> onMoreClick(item, v)));
    }

    public final void onPushClick(FilePageItem bean, View v) {
        // A tap before setListener has been called is dropped without effect.
        if (listener != null) {
            listener.onPushClick(bean);
        }
    }

    public final void onMoreClick(FilePageItem bean, View v) {
        if (listener != null) {
            listener.onMoreClick(bean);
        }
    }

    public interface FolderDetailActionListener {
        void onPushClick(FilePageItem file);
        void onMoreClick(FilePageItem file);
    }

    /**
     * Replaces any earlier listener; passing null turns both callbacks off.
     */
    public void setListener(FolderDetailActionListener listener) {
        this.listener = listener;
    }

}
