/*
 * Shows folders with an upload button and a "more" button, and forwards both taps to one
 * FolderActionListener set by the host. convert binds the name, hides upload unless the session
 * holds the upload permission, and attaches throttled click handlers. The handlers look up the
 * row's position from the bean when the tap happens. If no listener is set, taps are dropped.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.weight.RoundedView;
import app.util.DebounceClickListener;
import app.util.UserSession;

public class CloudDriveFolderAdapter extends BaseQuickAdapter<FolderListBean, BaseViewHolder> {

    /**
     * Public as well as settable through setListener; null means clicks are ignored.
     */
    public FolderActionListener listener;

    public CloudDriveFolderAdapter() {
        super(R.layout.adapter_cloud_drive_folder);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FolderListBean folderListBean) {
        holder.setText(R.id.tvName, folderListBean.getName());
        RoundedView rvUpload = holder.getView(R.id.rvUpload);
        // Permission is checked on every bind, so a change in the session's permissions shows as
        // rows are rebound.
        boolean canShow = UserSession.getInstance().hasPermission(PermissionType.file_upload.getPermission());
        rvUpload.setVisibility(canShow ? View.VISIBLE : View.GONE);
        ImageView ivMore = holder.getView(R.id.ivMore);
        // Handlers are created again on each bind so that the captured bean is the item now shown
        // in this recycled row.
        rvUpload.setOnClickListener(new DebounceClickListener(v -> onUploadClick(folderListBean, v)));
        ivMore.setOnClickListener(new DebounceClickListener(v -> onMoreClick(folderListBean, v)));
    }
    public final void onUploadClick(FolderListBean bean, View v) {
        if (listener != null) {
            // The position is found by looking up the bean in the current data at click time, so
            // it stays valid even if items were inserted or removed after the row was bound.
            listener.onUploadClick(getItemPosition(bean), bean);
        }
    }

    public final void onMoreClick(FolderListBean bean, View v) {
        if (listener != null) {
            listener.onMoreClick(getItemPosition(bean), bean);
        }
    }

    public interface FolderActionListener {
        void onUploadClick(int position, FolderListBean folder);
        void onMoreClick(int position, FolderListBean folder);
    }

    public void setListener(FolderActionListener listener) {
        this.listener = listener;
    }
}
