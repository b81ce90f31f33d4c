/*
 * Serializable record of one package offer, filled only through setters since the class has only
 * the implicit no-argument constructor. Codes, names, the four price values, tag, currency and
 * resType are held as strings and returned exactly as set; no getter formats, parses or computes
 * anything, so any arithmetic on prices happens outside this class.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class IpAggregationPackage implements Serializable {
    private String packageCode;
    private String packageName;
    /**
     * packagePrice, unitPrice, originalPrice and discountPrice are independent strings; nothing
     * here keeps them consistent with each other or with period and unit.
     */
    private String packagePrice;
    private String tag;
    private String currency;
    private String currencySymbol;
    /**
     * resType is a String here while CreateIpTypeBean keeps an int, so comparing the two needs an
     * explicit conversion.
     */
    private String resType;
    private String unitPrice;
    private String originalPrice;
    /**
     * period and unit default to 0 until their setters run.
     */
    private int period;
    private int unit;
    private String discountPrice;
    /**
     * Defaults to false; nothing in this class stops several packages in one list from having it
     * set.
     */
    private boolean defaultFlag;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public int getPeriod() {
        return period;
    }

    public String getResType() {
        return resType;
    }

    public String getTag() {
        return tag;
    }

    public int getUnit() {
        return unit;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
