/*
 * Carries only an int item type, which the constructor fixes and getItemType returns.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CloudPhoneBean implements MultiItemEntity, Serializable {
    private int type;

    public CloudPhoneBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
