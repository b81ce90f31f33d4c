/*
 * Shows static proxy entries as rows of adapter_select_ip_static. Each row holds the proxy IP, its
 * region, an expiry line and a select icon driven by the bean's selected flag. The content of the
 * expiry line depends on defineFlag.
 */
package com.hb.zhiwenshouji.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;

import app.util.CommonUtils;

public class SelectIpStaticAdapter extends BaseQuickAdapter<ProxyStaticBean, BaseViewHolder> {


    public SelectIpStaticAdapter() {
        super(R.layout.adapter_select_ip_static);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ProxyStaticBean proxyStaticBean) {
        baseViewHolder.setText(R.id.tvIP, "IP:" + proxyStaticBean.getProxyIp());
        // A null or empty region leaves only the label followed by ": ".
        baseViewHolder.setText(R.id.tvBelonging, getContext().getString(R.string.belonging) + ": " + (TextUtils.isEmpty(proxyStaticBean.getRegion()) ? "" : proxyStaticBean.getRegion()));
        // A defineFlag of 1 shows the "none" text instead of a date. Any other value formats
        // expireTime through CommonUtils.formatDate, so those entries need an expireTime, because
        // it is unboxed with longValue().
        if (proxyStaticBean.getDefineFlag() == 1) {
            baseViewHolder.setText(R.id.tvEndTime, getContext().getString(R.string.expiration_time) + ": " + getContext().getString(R.string.none));
        } else {
            baseViewHolder.setText(R.id.tvEndTime, getContext().getString(R.string.expiration_time) + ": " + CommonUtils.formatDate(proxyStaticBean.getExpireTime().longValue()));
        }
        ImageView ivSelect = baseViewHolder.findView(R.id.ivSelected);
        ivSelect.setImageDrawable(getContext().getDrawable(proxyStaticBean.isSelected() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect));
    }
}
