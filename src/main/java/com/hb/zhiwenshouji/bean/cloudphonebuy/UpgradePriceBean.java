/*
 * Wraps an upgrade order's price summary: a currency symbol and unit, a phone count, a total price
 * string and the list of UpgradeDetailsBean groups. The class keeps these values side by side
 * without deriving one from another. The count and total therefore need not match the groups
 * unless whoever sets them makes them match.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * The price of an upgrade order: total in yuan, number of phones and the groups.
 */
public class UpgradePriceBean implements Serializable {
    private String currencySymbol;
    private String currencyUnit;
    /**
     * Reads 0 when never set, the same value as an order with no phones.
     */
    private int totalContainerCount;
    private String totalUpgradePriceYuan;
    private List<UpgradeDetailsBean> upgradeDetails;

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

    public int getTotalContainerCount() {
        return totalContainerCount;
    }

    public void setTotalContainerCount(int totalContainerCount) {
        this.totalContainerCount = totalContainerCount;
    }

    public String getTotalUpgradePriceYuan() {
        return totalUpgradePriceYuan;
    }

    public void setTotalUpgradePriceYuan(String totalUpgradePriceYuan) {
        this.totalUpgradePriceYuan = totalUpgradePriceYuan;
    }

    public List<UpgradeDetailsBean> getUpgradeDetails() {
        return upgradeDetails;
    }

    public void setUpgradeDetails(List<UpgradeDetailsBean> upgradeDetails) {
        this.upgradeDetails = upgradeDetails;
    }
}
