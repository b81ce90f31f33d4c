/*
 * Binds folder entries and shows only each folder's name. No clicks are handled in this adapter.
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FolderListBean;

public class MoveFileDialogAdapter extends BaseQuickAdapter<FolderListBean, BaseViewHolder>{
    public MoveFileDialogAdapter() {
        super(R.layout.adapter_move_file_folder);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FolderListBean folderListBean) {
        holder.setText(R.id.tvName,folderListBean.getName());
    }
}
