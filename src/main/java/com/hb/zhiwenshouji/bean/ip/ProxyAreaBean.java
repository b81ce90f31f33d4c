/*
 * Pairs an area code with its display name as two plain String fields. Both stay null until set,
 * and nothing checks that the code and name belong together.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One area of a proxy country.
 */
public class ProxyAreaBean implements Serializable {
    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
