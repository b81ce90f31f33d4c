/*
 * Lists FilePageItem videos in the interference dialog for starting a push, showing each name and
 * formatted size. A delete button on each row sends the item and its current position to
 * OnDeleteListener. The listener is a public field, and delete taps are ignored while it is null.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;

import app.util.CommonUtils;
import app.util.DebounceClickListener;

public class LiveStreamStartPushInterferDialogAdapter extends BaseQuickAdapter<FilePageItem, BaseViewHolder> {
    public OnDeleteListener listener;

    public LiveStreamStartPushInterferDialogAdapter() {
        super(R.layout.adapter_live_stream_start_push_interfer_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilePageItem item) {
        holder.setText(R.id.tvPushingName, item.getName());
        holder.setText(R.id.tvPushingSize, CommonUtils.formatFileSize(item.getSize()));
        TextView tvDeleteVideo = holder.findView(R.id.tvDeleteVideo);
        // The handler is reattached on each bind so a recycled row acts on its current item.
        tvDeleteVideo.setOnClickListener(new DebounceClickListener(v -> onDeleteClick(item,v)));
    }

    /**
     * The position is looked up at tap time, so it stays correct after earlier rows are removed.
     */
    private void onDeleteClick(FilePageItem item, View v) {
        if (listener != null) {
            listener.delete(item,getItemPosition(item));
        }
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }
    public interface OnDeleteListener {
        void delete(FilePageItem data, int position);
    }
}
