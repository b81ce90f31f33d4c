/*
 * Binds plain time zone strings, with each row showing only the text. The item carries no
 * selection flag.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;

public class ModifyParameterSelectTimeZoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ModifyParameterSelectTimeZoneAdapter() {
        super(R.layout.adapter_modify_parameter_select_time_zone);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String timeZone) {
        holder.setText(R.id.tvName, timeZone);
        ImageView ivSelect = holder.findView(R.id.ivSelect);
    }
}
