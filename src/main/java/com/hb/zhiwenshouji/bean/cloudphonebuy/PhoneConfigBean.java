package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

/**
 * One hardware or tag line of a SKU; icon is a drawable id, 0 for none.
 */
public class PhoneConfigBean implements Serializable {
    private int icon;
    private String name;

    public PhoneConfigBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
