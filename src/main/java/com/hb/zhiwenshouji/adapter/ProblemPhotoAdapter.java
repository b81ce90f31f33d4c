/*
 * Shows a grid of attached files, using the BaseMultiItemQuickAdapter library to pick a layout
 * from each item's type: video, photo, or an add tile. Photo and video rows load a thumbnail with
 * Glide and have a delete button; video rows also show a duration. The add tile has its own click
 * target. Clicks are debounced and reported to the single OnActionListener as the item's current
 * position, the item, and -1 for delete or 1 for add.
 */
package com.hb.zhiwenshouji.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;

public class ProblemPhotoAdapter extends BaseMultiItemQuickAdapter<AddFileBean, BaseViewHolder> {

    /**
     * Item type values registered in the constructor; an item's type must be one of these to get a
     * layout.
     */
    public static final int FILE_LAYOUT_MANAGE = 1;
    public static final int FILE_LAYOUT_PHOTO = 2;
    public static final int FILE_LAYOUT_VIDEO = 3;

    public ProblemPhotoAdapter() {
        addItemType(FILE_LAYOUT_VIDEO, R.layout.adapter_problem_video);
        addItemType(FILE_LAYOUT_PHOTO, R.layout.adapter_problem_photo);
        addItemType(FILE_LAYOUT_MANAGE, R.layout.adapter_problem_photo_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AddFileBean item) {
        // The view type is looked up from the item's position in the data and then used to choose
        // which views to fill.
        int layoutPosition = getItemPosition(item);
        int viewType = getItemViewType(layoutPosition);
        switch (viewType) {
            // Video intentionally has no break and falls through into the photo case, so both
            // share the thumbnail and delete button. The duration is then added only for videos.
            case FILE_LAYOUT_VIDEO:
                // 视频
            case FILE_LAYOUT_PHOTO: {
                // 照片
                ImageView ivView = holder.findView(R.id.iv);
                Glide.with(getContext()).load(item.getPath()).into(ivView);
                ImageView ivDeleteView = holder.findView(R.id.ivDelete);
                ivDeleteView.setOnClickListener(new DebounceClickListener(view -> onDeleteClick(item, view)));
                if (viewType == FILE_LAYOUT_VIDEO) {
                    holder.setText(R.id.tvDuration, item.getDuration());
                }
                break;
            }
            case FILE_LAYOUT_MANAGE: {
                ConstraintLayout cLayoutView = holder.findView(R.id.flAdd);
                cLayoutView.setOnClickListener(new DebounceClickListener(view -> onAddClick(item, view)));
                break;
            }
            default:
                break;
        }
    }

    /**
     * The index is looked up when the click happens, not when the row was bound, so it reflects
     * the list as it is at that moment. Action -1 means delete.
     */
    public final void onDeleteClick(AddFileBean item, View vi) {
        if (listener != null) {
            int index = getItemPosition(item);
            listener.onAction(index, item, -1);
        }
    }

    /**
     * Same as onDeleteClick, with action 1 meaning add.
     */
    public final void onAddClick(AddFileBean item, View vi) {
        if (listener != null) {
            int index = getItemPosition(item);
            listener.onAction(index, item, 1);
        }
    }

    public interface OnActionListener {
        // 删除/添加 -1 删除 1 添加
        void onAction(int index, AddFileBean file, int action);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * When null, the delete and add clicks are still debounced but are ignored.
     */
    public OnActionListener listener;

}
