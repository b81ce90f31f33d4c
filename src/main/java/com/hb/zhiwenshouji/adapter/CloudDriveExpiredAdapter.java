/*
 * Lists expiring cloud-drive storage grants, one text row each giving the amount of space and the
 * time it expires.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDiskExpandItem;
import app.util.CommonUtils;

public class CloudDriveExpiredAdapter extends BaseQuickAdapter<CloudDiskExpandItem, BaseViewHolder> {

    public CloudDriveExpiredAdapter() {
        super(R.layout.adapter_cloud_drive_expire);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CloudDiskExpandItem item) {
        // The row reads as the formatted size, then the localized expiration label, each word
        // set off from its value by a space: "10.00 GB Expires: <date>".
        String space = CommonUtils.formatFileSize(item.getChangeAmount());
        String time = CommonUtils.formatDate(item.getExpirationTime());
        holder.setText(R.id.tv, space + " " + getContext().getString(R.string.expiration_time) + ": " + time);
    }
}
