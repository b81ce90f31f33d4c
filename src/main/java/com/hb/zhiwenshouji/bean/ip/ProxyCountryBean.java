/*
 * Pairs a country code with its display name as two String fields, each with a getter and setter
 * and no validation, so either may be null or empty.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One proxy country.
 */
public class ProxyCountryBean implements Serializable {
    private String countryCode;
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
