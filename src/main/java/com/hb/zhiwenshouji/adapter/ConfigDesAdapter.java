/*
 * Binds each PhoneConfigBean to an adapter_config_des row: the name goes into the text view, and
 * the icon, read as a drawable resource id, goes into the image view.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PhoneConfigBean;

public class ConfigDesAdapter extends BaseQuickAdapter<PhoneConfigBean, BaseViewHolder> {
    public ConfigDesAdapter() {
        super(R.layout.adapter_config_des);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneConfigBean item) {
        holder.setText(R.id.tv,item.getName());
        ImageView imageView = holder.findView(R.id.iv);
        imageView.setImageResource(item.getIcon());
    }
}
