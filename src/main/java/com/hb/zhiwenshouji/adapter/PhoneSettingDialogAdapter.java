/*
 * Fills dialog rows with setting functions, each showing a name and the ready-made Drawable
 * carried by its PhoneSettingFunctionBean.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneSettingFunctionBean;

public class PhoneSettingDialogAdapter extends BaseQuickAdapter<PhoneSettingFunctionBean, BaseViewHolder> {
    public PhoneSettingDialogAdapter() {
        super(R.layout.adapter_phone_setting_dialog);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneSettingFunctionBean item) {
        TextView tvName = holder.findView(R.id.tvName);
        ImageView iv = holder.findView(R.id.iv);
        tvName.setText(item.getName());
        // The bean supplies the Drawable itself, so no resource lookup happens here and the icon
        // shown is whatever the bean holds.
        iv.setImageDrawable(item.getIcon());
    }
}
