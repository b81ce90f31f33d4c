/*
 * Carries one priced group as plain fields that are set one by one and read back unchanged. No
 * method checks, converts or links the values, so the SKU, package, phone ids and price stay
 * exactly as set.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * The renewal price of one group of phones sharing a SKU and a package.
 */
public class SkuGroupResultsBean implements Serializable {
    private String skuCode;
    private String skuName;
    private String aliasCode;
    private String packageCode;
    private String packageName;
    private List<String> containerSids;
    private String currencySymbol;
    /**
     * The price is kept as a String, so it is shown as given and must be parsed before any
     * arithmetic. The currency symbol sits beside it in its own field.
     */
    private String favorablePriceYuan;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getAliasCode() {
        return aliasCode;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public List<String> getContainerSids() {
        return containerSids;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and getContainerSids hands back that
     * same list, so edits through either side change this bean.
     */
    public void setContainerSids(List<String> containerSids) {
        this.containerSids = containerSids;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getFavorablePriceYuan() {
        return favorablePriceYuan;
    }

    public void setFavorablePriceYuan(String favorablePriceYuan) {
        this.favorablePriceYuan = favorablePriceYuan;
    }
}
