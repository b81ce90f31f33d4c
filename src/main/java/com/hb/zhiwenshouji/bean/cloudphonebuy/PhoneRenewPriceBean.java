/*
 * Holds a renewal price quote: currency code, symbol and unit, total favorable and total original
 * prices in two string forms each, a total container count and a list of per-SKU-group results.
 * Everything is plain storage with getters and setters, and nothing here computes a total from the
 * group list.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

public class PhoneRenewPriceBean implements Serializable {
    private String currency;

    public String getTotalFavorablePriceYuan() {
        return totalFavorablePriceYuan;
    }

    public void setTotalFavorablePriceYuan(String totalFavorablePriceYuan) {
        this.totalFavorablePriceYuan = totalFavorablePriceYuan;
    }

    private String currencySymbol;
    private String currencyUnit;
    /**
     * Fields are declared between their accessors. Placement has no effect, and all prices stay
     * strings exactly as supplied.
     */
    private String totalFavorablePriceYuan;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getTotalFavorablePrice() {
        return totalFavorablePrice;
    }

    public void setTotalFavorablePrice(String totalFavorablePrice) {
        this.totalFavorablePrice = totalFavorablePrice;
    }

    private String totalFavorablePrice;

    public String getTotalOriginalPriceYuan() {
        return totalOriginalPriceYuan;
    }

    public void setTotalOriginalPriceYuan(String totalOriginalPriceYuan) {
        this.totalOriginalPriceYuan = totalOriginalPriceYuan;
    }

    private String totalOriginalPriceYuan;

    public String getTotalOriginalPrice() {
        return totalOriginalPrice;
    }

    public void setTotalOriginalPrice(String totalOriginalPrice) {
        this.totalOriginalPrice = totalOriginalPrice;
    }

    private String totalOriginalPrice;
    /**
     * totalContainerCount is stored on its own and never recounted from skuGroupResults.
     */
    private int totalContainerCount;
    /**
     * Held by reference: setSkuGroupResults stores the caller's list, and getSkuGroupResults
     * returns that same object.
     */
    private List<SkuGroupResultsBean> skuGroupResults;

    public int getTotalContainerCount() {
        return totalContainerCount;
    }

    public void setTotalContainerCount(int totalContainerCount) {
        this.totalContainerCount = totalContainerCount;
    }

    public List<SkuGroupResultsBean> getSkuGroupResults() {
        return skuGroupResults;
    }

    public void setSkuGroupResults(List<SkuGroupResultsBean> skuGroupResults) {
        this.skuGroupResults = skuGroupResults;
    }


}
