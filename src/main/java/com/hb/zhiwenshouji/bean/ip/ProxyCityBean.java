/*
 * Pairs a city code with its display name as two String fields that start null and are returned
 * exactly as set.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One city of a proxy area.
 */
public class ProxyCityBean implements Serializable {
    private String cityCode;
    private String cityName;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
