package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.bean.ProxyTypeBean;
import com.hb.zhiwenshouji.databinding.ActivityAddStaticProxyBinding;
import com.hb.zhiwenshouji.weight.SelectProxyTypePopup;

/**
 * Writes the chosen type into proxyType, which decides socks5 or http in submitProxy, and shows
 * its name.
 */
public class ProxyTypeSelectListener implements SelectProxyTypePopup.OnProxyTypeSelectedListener {
    public final AddStaticProxyActivity activity;

    public ProxyTypeSelectListener(AddStaticProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProxyTypeSelected(ProxyTypeBean porxyType, int position) {
        activity.proxyType = porxyType.getType();
        ((ActivityAddStaticProxyBinding) AddStaticProxyActivity.viewBindingOf(activity)).tvProxyType.setText(porxyType.getName());
    }
}
