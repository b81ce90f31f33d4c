package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * A drive file waiting for deletion because the drive is over its capacity.
 */
public class OverCapacityItem implements Serializable {
    private String sid;
    private String name;
    private String logo;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
