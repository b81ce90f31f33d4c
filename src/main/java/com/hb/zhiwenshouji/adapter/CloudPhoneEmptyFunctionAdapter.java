/*
 * Shows a list of CloudPhoneEmptyFunctionBean items as rows of an icon and a name; the base
 * adapter creates each row from one layout and calls convert to fill it.
 */
package com.hb.zhiwenshouji.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;

public class CloudPhoneEmptyFunctionAdapter extends BaseQuickAdapter<CloudPhoneEmptyFunctionBean, BaseViewHolder> {

    public CloudPhoneEmptyFunctionAdapter() {
        super(R.layout.adapter_cloud_phone_empty_function);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CloudPhoneEmptyFunctionBean item) {
        ImageView iv = holder.findView(R.id.iv);
        TextView tv = holder.findView(R.id.tv);
        // The bean holds a ready Drawable, not a resource id.
        iv.setImageDrawable(item.getIv());
        tv.setText(item.getName());
    }
}
