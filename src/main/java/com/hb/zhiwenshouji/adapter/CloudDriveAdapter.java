/*
 * Renders cloud-drive entries in a list where each item's type value picks both its row layout and
 * how its thumbnail is loaded. The constructor maps each type value to a layout. convert then sets
 * the name, chooses the image source and placeholder for that type, and shows a selection mark
 * that mirrors item.isSelected(). Selection state lives on the items themselves, so a changed
 * selection appears only after that row is bound again.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.select_file.bean.FileType;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.UserSession;
import app.util.CommonUtils;


public class CloudDriveAdapter extends BaseMultiItemQuickAdapter<FilePageItem, BaseViewHolder> implements LoadMoreModule {
    public CloudDriveAdapter() {
        super();
        addItemType(FileType.PACKAGE.getValue(), R.layout.adapter_cloud_drive_package);
        addItemType(FileType.IMAGE.getValue(), R.layout.adapter_cloud_drive_image);
        addItemType(FileType.VIDEO.getValue(), R.layout.adapter_cloud_drive_video);
        addItemType(FileType.FILE.getValue(), R.layout.adapter_cloud_drive_file);
        // Type value 0 reuses the generic file layout, so the case 0 branch below can bind the
        // same iv, tvSize and ivSelect views as the file case.
        addItemType(0, R.layout.adapter_cloud_drive_file);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilePageItem item) {

        UserSession.getInstance().hasPermission(PermissionType.file_uploadContainerFile.getPermission());
        UserSession.getInstance().hasPermission(PermissionType.file_delete.getPermission());

        // The name is set for every item before the switch; a type value with no case below gets
        // only this text and keeps whatever images the recycled row already showed.
        holder.setText(R.id.tvName, item.getName())
                ;
        // Cases use raw type values, and each must have a layout registered in the constructor
        // that contains the view ids its branch looks up.
        switch (item.getItemType()) {
            case 0:
            case 4:
                ImageView ivFile = holder.findView(R.id.iv);
                // File-type rows load the item's logo, not its URL, with a generic file icon as
                // the fallback drawable.
                Glide
                        .with(getContext())
                        .load(item.getLogo())
                        .placeholder(R.drawable.ic_mine_file_picker_file)
                        .into(ivFile);
                holder.setText(R.id.tvName, item.getName());
                // The size line is filled only for cases 0 and 4, because only the file layout
                // shows it.
                holder.setText(R.id.tvSize, "" + CommonUtils.formatFileSize(item.getSize()));
                ImageView ivFileSelect = holder.findView(R.id.ivSelect);
                // The mark is chosen on every bind because rows are recycled; without this, a
                // reused row would keep the previous item's selected or unselected icon.
                ivFileSelect.setImageDrawable(getContext().getDrawable(item.isSelected() ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected));
                ivFileSelect.setVisibility(View.VISIBLE);
                break;
            case 1:
                ImageView ivApk = holder.findView(R.id.iv);
                // Package rows also load the logo, but with a default app icon as the fallback.
                Glide
                        .with(getContext())
                        .load(item.getLogo())
                        .placeholder(R.drawable.ic_common_apk_icon_default)
                        .into(ivApk);
                ImageView ivApkSelect = holder.findView(R.id.ivSelect);
                ivApkSelect.setImageDrawable(getContext().getDrawable(item.isSelected() ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected));
                ivApkSelect.setVisibility(View.VISIBLE);
                break;
            case 2:
                ImageView ivImage = holder.findView(R.id.iv);
                // Image rows load the file's own URL, so the thumbnail is the picture itself.
                Glide
                        .with(getContext())
                        .load(item.getUrl())
                        .placeholder(R.drawable.ic_mine_image_icon_default)
                        .into(ivImage);
                ImageView ivImageSelect = holder.findView(R.id.ivSelect);
                ivImageSelect.setImageDrawable(getContext().getDrawable(item.isSelected() ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected));
                ivImageSelect.setVisibility(View.VISIBLE);
                break;
            case 3:
                ImageView ivVideo = holder.findView(R.id.iv);
                // Video rows load the URL and ask Glide, through frame, for a still frame of the
                // video to use as the thumbnail.
                Glide
                        .with(getContext())
                        .load(item.getUrl())
                        .frame(10000L)
                        .placeholder(R.drawable.ic_mine_video_icon_default)
                        .into(ivVideo);
                ImageView ivVideoSelect = holder.findView(R.id.ivSelect);
                ivVideoSelect.setImageDrawable(getContext().getDrawable(item.isSelected() ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected));
                ivVideoSelect.setVisibility(View.VISIBLE);
                break;
        }
    }
}
