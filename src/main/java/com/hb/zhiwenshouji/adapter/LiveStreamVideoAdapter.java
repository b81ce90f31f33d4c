/*
 * Shows cloud-drive videos with name, size and either a start-push button or a streaming label,
 * chosen by pushingStatus. Status 0 means idle and shows the button; any other status shows the
 * label instead. Taps on the button go, debounced, to OnPushListener with the item and its
 * position at tap time. LoadMoreModule enables paging.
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
import com.chad.library.adapter.base.module.LoadMoreModule;

public class LiveStreamVideoAdapter extends BaseQuickAdapter<FilePageItem, BaseViewHolder> implements LoadMoreModule {
    public OnPushListener listener;

    public LiveStreamVideoAdapter() {
        super(R.layout.adapter_live_stream_video);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, FilePageItem item) {
        TextView tvPushingName = holder.findView(R.id.tvPushingName);
        tvPushingName.setText(item.getName());
        TextView tvPushingSize = holder.findView(R.id.tvPushingSize);
        tvPushingSize.setText(CommonUtils.formatFileSize(item.getSize()));
        TextView tvPushing = holder.findView(R.id.tvPushing);
        // These two visibility rules are opposites, so only one of the label and the button shows:
        // status 0 shows the button, and any other status shows the label.
        tvPushing.setVisibility(item.getPushingStatus() == 0?View.GONE:View.VISIBLE);
        TextView tvStartPushLiveStream = holder.findView(R.id.tvStartPushLiveStream);
        tvStartPushLiveStream.setVisibility(item.getPushingStatus() != 0?View.GONE:View.VISIBLE);
        tvStartPushLiveStream.setOnClickListener(new DebounceClickListener(v -> onPushClick(item,v)));

        // Status 1 shows the ordinary streaming text and status 2 the interference streaming text.
        switch (item.getPushingStatus()) {
            case 1:
                tvPushing.setText(getContext().getString(R.string.streaming_in_progress));
                break;
            case 2:
                tvPushing.setText(getContext().getString(R.string.interference_streaming_in_progress));
                break;
        }
    }

    /**
     * The position is looked up at tap time, and the tap does nothing while no listener is set.
     */
    private void onPushClick(FilePageItem item, View v) {
        if (listener != null) {
            listener.onPush(item,getItemPosition(item));
        }
    }

    public void setOnPushListener(OnPushListener listener) {
        this.listener = listener;
    }

    public interface OnPushListener {
        void onPush(FilePageItem data, int position);
    }

}
