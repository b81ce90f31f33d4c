/*
 * Handles the pick from SelectProxyTypePopup. It writes the bean's type into the activity's
 * proxyType, where 1 selects socks5 and anything else http, and shows the bean's name in
 * tvProxyType; the position argument is ignored.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.bean.ProxyTypeBean;
import com.hb.zhiwenshouji.databinding.ActivityAddStaticProxyBinding;
import com.hb.zhiwenshouji.weight.SelectProxyTypePopup;

public class ProxyTypeSelectListener implements SelectProxyTypePopup.OnProxyTypeSelectedListener {
    public final AddStaticProxyActivity activity;

    public ProxyTypeSelectListener(AddStaticProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProxyTypeSelected(ProxyTypeBean proxyTypeBean, int position) {
        activity.proxyType = proxyTypeBean.getType();
        ((ActivityAddStaticProxyBinding) AddStaticProxyActivity.viewBindingOf(activity)).tvProxyType.setText(proxyTypeBean.getName());
    }
}
