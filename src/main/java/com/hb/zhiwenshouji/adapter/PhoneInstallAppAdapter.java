/*
 * Lists apps with icon, name and a selection mark taken from each PhoneInstallAppBean. Glide loads
 * the logo into the icon asynchronously, tied to the adapter's context. The selected flag only
 * picks between two drawables, so toggling it needs the data changed and the rows refreshed.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneInstallAppBean;

public class PhoneInstallAppAdapter extends BaseQuickAdapter<PhoneInstallAppBean, BaseViewHolder> {
    public PhoneInstallAppAdapter() { super(R.layout.adapter_phone_install_app); }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PhoneInstallAppBean item) {
        ImageView ivIcon = holder.findView(R.id.iv);
        TextView tvName = holder.findView(R.id.tv);
        ImageView ivSelected = holder.findView(R.id.ivSelected);
        Glide.with(getContext()).load(item.getLogo()).into(ivIcon);
        tvName.setText(item.getName());
        // Both cases set a drawable, so reused rows never keep a stale mark.
        ivSelected.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_common_select) : getContext().getDrawable(R.drawable.ic_common_unselect));
    }
}
