/*
 * Describes one upgrade group as plain settable fields: the current SKU with its name, alias and
 * level, the target SKU, the phone ids in the group and the group's price. Nothing here computes
 * the price or checks that the target differs from the original, and each getter returns the last
 * value set.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * One group of phones in an upgrade price: from which SKU to which, the phones and the price.
 */
public class UpgradeDetailsBean implements Serializable {
    private String originalSkuCode;
    private String originalSkuName;
    private String originalAliasCode;
    /**
     * An int, so a group whose level was never set reads as 0 rather than null.
     */
    private int originalLevel;
    private String targetSkuCode;
    private String targetSkuName;
    private List<String> containerSIds;
    private String currencySymbol;
    /**
     * Price held as a String beside currencySymbol; parse it before adding groups together or
     * doing any other arithmetic.
     */
    private String groupUpgradePriceYuan;

    public String getOriginalSkuCode() {
        return originalSkuCode;
    }

    public void setOriginalSkuCode(String originalSkuCode) {
        this.originalSkuCode = originalSkuCode;
    }

    public String getOriginalSkuName() {
        return originalSkuName;
    }

    public void setOriginalSkuName(String originalSkuName) {
        this.originalSkuName = originalSkuName;
    }

    public String getOriginalAliasCode() {
        return originalAliasCode;
    }

    public void setOriginalAliasCode(String originalAliasCode) {
        this.originalAliasCode = originalAliasCode;
    }

    public int getOriginalLevel() {
        return originalLevel;
    }

    public void setOriginalLevel(int originalLevel) {
        this.originalLevel = originalLevel;
    }

    public String getTargetSkuCode() {
        return targetSkuCode;
    }

    public void setTargetSkuCode(String targetSkuCode) {
        this.targetSkuCode = targetSkuCode;
    }

    public String getTargetSkuName() {
        return targetSkuName;
    }

    public void setTargetSkuName(String targetSkuName) {
        this.targetSkuName = targetSkuName;
    }

    public List<String> getContainerSIds() {
        return containerSIds;
    }

    /**
     * Stores the given list reference itself, so changes the caller makes to it later appear here
     * too.
     */
    public void setContainerSIds(List<String> containerSIds) {
        this.containerSIds = containerSIds;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getGroupUpgradePriceYuan() {
        return groupUpgradePriceYuan;
    }

    public void setGroupUpgradePriceYuan(String groupUpgradePriceYuan) {
        this.groupUpgradePriceYuan = groupUpgradePriceYuan;
    }
}
