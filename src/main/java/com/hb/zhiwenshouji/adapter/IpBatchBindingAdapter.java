/*
 * Shows a ProxyStaticBean as a selectable row in a batch-binding list, with IP, region, expiry, a
 * check icon and a validity tag. The adapter holds no listener and reads selection from
 * item.isSelected(), so a caller changes the selection by toggling the bean's flag and refreshing
 * the row. LoadMoreModule lets the list attach the library's load-more paging.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;


import app.util.CommonUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class IpBatchBindingAdapter extends BaseQuickAdapter<ProxyStaticBean, BaseViewHolder> implements LoadMoreModule {

    public IpBatchBindingAdapter() {
        super(R.layout.adapter_ip_batch_binding);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProxyStaticBean item) {
        // An empty IP shows the none string after the fixed "IP:" prefix.
        holder.setText(R.id.tvIP, ("IP:")+(TextUtils.isEmpty(item.getProxyIp())?getContext().getString(R.string.none) : item.getProxyIp()));
        holder.setText(R.id.tvBelonging, getContext().getString(R.string.belonging)+": "+(TextUtils.isEmpty(item.getRegion())? getContext().getString(R.string.none):item.getRegion()));
        if (item.getExpireTime() != null) {
            holder.setText(R.id.tvEndTime, getContext().getString(R.string.expiration_time)+": " + CommonUtils.formatDate(item.getExpireTime()));
        } else {
            holder.setText(R.id.tvEndTime, getContext().getString(R.string.expiration_time)+": -");
        }
        ImageView ivSelected = holder.findView(R.id.ivSelected);
        ivSelected.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_common_select) : getContext().getDrawable(R.drawable.ic_common_unselect));

        TextView tvValid = holder.findView(R.id.tvValid);
        // A valid value of 1 gets the normal colour and the valid text; any other value gets the
        // warning colour and the invalid text.
        tvValid.setTextColor(item.getValid() == 1 ? getContext().getColor(R.color.color_ip_normal) : getContext().getColor(R.color.color_warning));

        tvValid.setText(item.getValid() == 1 ? getContext().getString(R.string.ip_valid) : getContext().getString(R.string.ip_invalid));
        // Valid 0 hides the tag, so the invalid text shows only for values other than 0 and 1; for
        // example, valid 2 shows invalid in the warning colour.
        tvValid.setVisibility(item.getValid() == 0 ? View.GONE : View.VISIBLE);
    }

}
