/*
 * Shows files picked for upload as a multi-type grid, choosing the package, image or video layout
 * from the item type each AddFileBean reports. Type 1 rows load the bean's icon and name; every
 * other type loads the file path as the thumbnail and gets the name from that path through
 * UploadFileManager. The two APK helpers read an archive file through PackageManager to get its
 * icon or label, and fall back to a bundled icon or to the file name.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.select_file.bean.AddFileBean;
import com.hb.select_file.bean.FileType;
import com.hb.zhiwenshouji.R;

import java.io.File;

import app.upload.UploadFileManager;

public class ImgVideoAdapter extends BaseMultiItemQuickAdapter<AddFileBean, BaseViewHolder> {

    public ImgVideoAdapter() {
        // Layouts are keyed by FileType.getValue, so a bean's getItemType must return one of these
        // registered values.
        addItemType(FileType.PACKAGE.getValue(), R.layout.adapter_cloud_drive_package); //文件包
        addItemType(FileType.IMAGE.getValue(), R.layout.adapter_cloud_drive_image);     //图片
        addItemType(FileType.VIDEO.getValue(), R.layout.adapter_cloud_drive_video);     //视频
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AddFileBean addFileBean) {

        ImageView iv = holder.findView(R.id.iv);
        if (addFileBean.getItemType() == 1) {
            Glide.with(getContext()).load(addFileBean.getIcon()).into(iv);
            TextView tvName = holder.findView(R.id.tvName);
            tvName.setText(addFileBean.getName());
        } else {
            Glide.with(getContext()).load(addFileBean.getPath()).into(iv);
            TextView tvName = holder.findView(R.id.tvName);
            tvName.setText(UploadFileManager.getInstance().getFileName(addFileBean.getPath()));
        }
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        // Selection only swaps the icon; the selected flag lives on the bean.
        ivSelect.setImageResource(addFileBean.isSelected() ? R.drawable.ic_common_file_selected : R.drawable.ic_mine_file_unselected);
    }


    public final Drawable getApkIcon(String apkFile) {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkFile, PackageManager.GET_ACTIVITIES);

        if (info != null) {
            final ApplicationInfo appInfo = info.applicationInfo;

            // Pointing both source directories at the archive lets PackageManager load the icon
            // from the APK file even though the app is not installed.
            appInfo.sourceDir = apkFile;
            appInfo.publicSourceDir = apkFile;

            // 加载 APK 图标
            return pm.getApplicationIcon(appInfo);
        } else {
            // 若获取失败，使用默认图标
            return getContext().getDrawable(R.drawable.ic_common_apk_icon_default);
        }
    }

    /**
     * Returns the app label, or the file name when the archive cannot be parsed or its label fails
     * to load; for example /sdcard/Download/app.apk falls back to app.apk.
     */
    public final String getApkLabel(String apkFile) {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkFile, PackageManager.GET_ACTIVITIES);

        if (info != null) {
            final ApplicationInfo appInfo = info.applicationInfo;

            appInfo.sourceDir = apkFile;
            appInfo.publicSourceDir = apkFile;

            // 加载 APK 名称
            try {
                return appInfo.loadLabel(pm).toString();
            } catch (Exception e) {
                // 若加载失败，使用文件名替代
                return new File(apkFile).getName();
            }
        } else {
            // 若获取失败，使用文件名替代
            return new File(apkFile).getName();
        }
    }
}
