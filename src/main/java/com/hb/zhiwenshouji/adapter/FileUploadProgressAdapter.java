/*
 * Shows upload rows with an icon chosen by file type, the file name, a progress bar and a status
 * line. APK icons are read from the archive on disk, images load from their path through Glide,
 * and videos and other files use fixed drawables. The status line shows the percentage with
 * "uploading" or "completed" for normal items, and only a failure message for items that are not
 * normal.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UploadFileBean;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;
import com.bumptech.glide.Glide;

/**
 * 文件上传进度适配器
 */
public class FileUploadProgressAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {

    public FileUploadProgressAdapter() {
        super(R.layout.adapter_file_upload_progress);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UploadFileBean item) {
        ImageView ivIcon = holder.findView(R.id.iv);
        // The type codes are 1 for an APK, 2 for an image, 3 for a video and 4 for other files;
        // any other value leaves the icon view untouched.
        switch (item.getType()) {
            case 1:
            //安装包
                Glide.with(getContext()).load(loadApkIcon(item.getPath())).into(ivIcon);
                break;
            case 2:
            //图片
                Glide.with(getContext()).load(item.getPath())
                        .placeholder(R.drawable.ic_mine_image_icon_default)
                        .into(ivIcon);
                break;
            case 3:
            //视频
                ivIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_mine_video_icon_default));
                break;
            case 4:
            //文件
                ivIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_mine_file_picker_file));
                break;
            default:break;
        }
        holder.setText(R.id.tvName, item.getFileName());
        ((ZzHorizontalProgressBar)holder.findView(R.id.progress)).setProgress(item.getProgress());
        TextView tvProgress = holder.findView(R.id.tvProgress);
        // For a normal item at 45 the text is "45%  " plus the uploading string; only exactly 100
        // switches to the completed string.
        if (item.isNormal()) {
            tvProgress.setText(item.getProgress() + "%  " + (item.getProgress() == 100 ?
                    getContext().getString(R.string.upload_completed) : getContext().getString(R.string.uploading)));
        }else {
            // A failed item shows only the failure text, although the progress bar above still
            // holds its last value.
            tvProgress.setText(getContext().getString(R.string.upload_failed));
        }

    }
    /**
     * Reads the package at the file path without installing it, and returns its icon or a default
     * APK drawable. If PackageManager cannot parse the file it returns null, and the default
     * drawable is used.
     */
    private Drawable loadApkIcon(String filePath) {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (packageInfo!= null) {
            final ApplicationInfo appInfo = packageInfo.applicationInfo;
            // An archive's ApplicationInfo has no installed location, so both source paths point
            // at the file to let getApplicationIcon load resources from it.
            appInfo.sourceDir = filePath;
            appInfo.publicSourceDir = filePath;
            return pm.getApplicationIcon(appInfo);
        }else {
            return getContext().getDrawable(R.drawable.ic_common_apk_icon_default);
        }
    }
}
