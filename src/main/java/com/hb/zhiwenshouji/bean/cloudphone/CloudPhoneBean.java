/*
 * Carries only an int item type, which the constructor fixes and getItemType returns.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

import entity.TypedItem;

public class CloudPhoneBean implements TypedItem, Serializable {
    private int type;

    public CloudPhoneBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
