package com.hb.zhiwenshouji.bean.mine.app_store;

import java.io.Serializable;

/**
 * One entry of the app store's operation menu (1 pre-install, 2 install, 3 uninstall, 4 start,
 * 5 stop).
 */
public class StoreOperatePopupBean implements Serializable {
    private String name;
    private int type;

    public StoreOperatePopupBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
