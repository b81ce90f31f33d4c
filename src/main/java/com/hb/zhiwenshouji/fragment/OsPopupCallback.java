/*
 * Relays each Android-version choice from AppStoreOsPopup as an app_store_select_android_version
 * EventBus event carrying the item's value, which each listening child list toggles in its version
 * filter.
 */
package com.hb.zhiwenshouji.fragment;

import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.weight.AppStoreOsPopup;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

/**
 * 版本筛选弹窗回调 - 将 Popup 选中的版本值广播出去
 */
public class OsPopupCallback implements AppStoreOsPopup.OnItemSelectListener {

    private final OfficialAppStoreFragment fragment;

    public OsPopupCallback(OfficialAppStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(DictDataByTypeBean dictDataByTypeBean, int position) {
        EventBus.getDefault().post(new KeyValue(
                "app_store_select_android_version", dictDataByTypeBean.getValue()));
    }
}
