/*
 * A data holder for one offer: prices, currency and symbol, package, product and SKU identifiers,
 * memory, level, period and unit, plus the canBuy and canClaim flags. Each price appears twice, as
 * newUserPrice with newUserPriceYuan and originalPrice with originalPriceYuan, all kept as strings
 * and none computed from another. Nothing is validated or converted; fields are filled and read
 * only through the getters and setters.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class NewUserGiftBean implements Serializable {
    /**
     * canBuy defaults to false, so an unfilled bean reports false from isCanBuy.
     */
    private boolean canBuy;
    private String currency;
    private String currencySymbol;
    private int customizeType;
    private String level;
    private String memory;
    /**
     * All four price fields are strings, so comparing or subtracting them needs parsing; compared
     * as text, "19.9" sorts before "9.9".
     */
    private String newUserPrice;
    private String newUserPriceYuan;
    private String originalPrice;
    private String originalPriceYuan;
    /**
     * os, customizeType and unit are ints with no named constants in this class; each reads 0 when
     * unset.
     */
    private int os;
    private String packageCode;
    private String packageName;
    private String period;//周期
    private String productCode;
    /**
     * selfRate is a double that is stored only; no price in this class is multiplied by it or
     * otherwise derived from it.
     */
    private double selfRate;
    private String skuCode;
    private String skuName;
    private int unit;
    private boolean canClaim;
    /**
     * operableInstance is a plain string with no format or check applied here.
     */
    private String operableInstance;

    /**
     * Returns the same canClaim field as isCanClaim, so either getter gives the same value; it is
     * false until setCanClaim is called.
     */
    public boolean getCanClaim() {
        return this.canClaim;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public int getCustomizeType() {
        return this.customizeType;
    }

    public String getLevel() {
        return this.level;
    }

    public String getMemory() {
        return this.memory;
    }

    public String getNewUserPrice() {
        return this.newUserPrice;
    }

    public String getNewUserPriceYuan() {
        return this.newUserPriceYuan;
    }

    public String getOperableInstance() {
        return this.operableInstance;
    }

    public String getOriginalPrice() {
        return this.originalPrice;
    }

    public String getOriginalPriceYuan() {
        return this.originalPriceYuan;
    }

    public int getOs() {
        return this.os;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPeriod() {
        return this.period;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public double getSelfRate() {
        return this.selfRate;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public int getUnit() {
        return this.unit;
    }

    public boolean isCanBuy() {
        return this.canBuy;
    }

    public boolean isCanClaim() {
        return this.canClaim;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setCanClaim(boolean canClaim) {
        this.canClaim = canClaim;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCustomizeType(int customizeType) {
        this.customizeType = customizeType;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public void setNewUserPrice(String newUserPrice) {
        this.newUserPrice = newUserPrice;
    }

    public void setNewUserPriceYuan(String newUserPriceYuan) {
        this.newUserPriceYuan = newUserPriceYuan;
    }

    public void setOperableInstance(String operableInstance) {
        this.operableInstance = operableInstance;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOriginalPriceYuan(String originalPriceYuan) {
        this.originalPriceYuan = originalPriceYuan;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSelfRate(double selfRate) {
        this.selfRate = selfRate;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
