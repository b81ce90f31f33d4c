/*
 * Lists Android versions given as plain integers, printing each as a row, so a version of 12 shows
 * as "Android 12".
 */
package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;

public class ChangeCloudPhoneOsDialogAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ChangeCloudPhoneOsDialogAdapter() {
        super(R.layout.adapter_replace_reaseon);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer version) {
        holder.setText(R.id.tv, "Android " + version);
    }
}
