package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One country, area or city of the proxy geo list.
 */
public class GeoLocationPageItem implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
