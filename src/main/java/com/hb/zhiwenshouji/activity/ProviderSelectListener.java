/*
 * Handles the pick from the proxy check provider dialog. It stores the value as the activity's
 * selectedProvider, which submitProxy then sends to testProxy, and shows its label in
 * tvIpQueryChannel.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.databinding.ActivityAddStaticProxyBinding;

import app.dialog.ProxyCheckProviderDialog;

public class ProviderSelectListener implements ProxyCheckProviderDialog.ProviderSelectListener {
    public final AddStaticProxyActivity activity;

    public ProviderSelectListener(AddStaticProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProviderSelected(DictDataByTypeBean value) {
        activity.selectedProvider = value;
        ((ActivityAddStaticProxyBinding) AddStaticProxyActivity.viewBindingOf(activity)).tvIpQueryChannel.setText(value.getLabel());
    }
}
