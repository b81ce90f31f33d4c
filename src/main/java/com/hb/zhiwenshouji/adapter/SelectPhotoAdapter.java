/*
 * Shows picked media files in two row kinds keyed by the AddFileBean item type, loading each file
 * path as a thumbnail with Glide. Video rows also show a duration, and every row gets a selected
 * or unselected icon.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;

public class SelectPhotoAdapter extends BaseMultiItemQuickAdapter<AddFileBean, BaseViewHolder> {


    /**
     * BaseMultiItemQuickAdapter inflates the layout registered for each bean's getItemType, so a
     * bean's type must be one of these codes.
     */
    public SelectPhotoAdapter() {
        // item type 2: photo, 3: video
        addItemType(2, R.layout.adapter_select_photo);
        addItemType(3, R.layout.adapter_select_video);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AddFileBean addFileBean) {

        // Both layouts expose the thumbnail as R.id.iv, so the two cases differ only in the
        // duration text.
        switch (addFileBean.getItemType()) {
            case 2:
                ImageView iv = baseViewHolder.findView(R.id.iv);
                Glide.with(getContext()).load(addFileBean.getPath()).into(iv);
                break;
            case 3:
                ImageView ivVideo = baseViewHolder.findView(R.id.iv);
                Glide.with(getContext()).load(addFileBean.getPath()).into(ivVideo);
                baseViewHolder.setText(R.id.tvDuration, addFileBean.getDuration());
                break;
        }

        // This runs after the switch, so the selection icon is refreshed for both kinds.
        ImageView ivSelect = baseViewHolder.findView(R.id.ivSelect);
        ivSelect.setImageResource(addFileBean.isSelected() ? R.drawable.ic_common_file_selected : R.drawable.ic_common_img_video_unselected);
    }


}
