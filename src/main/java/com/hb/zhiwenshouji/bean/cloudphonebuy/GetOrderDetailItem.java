/*
 * Describes one phone line of an order as flat fields plus two hardware descriptions:
 * extensionInfo for the current SKU and targetExtensionInfo for the SKU after an upgrade.
 * targetExtensionInfo may stay null on a renew line, so check it before use.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import com.hb.zhiwenshouji.bean.cloudphone.ExtensionsBean;
import java.io.Serializable;

/**
 * One phone of a renew or upgrade order: its alias, the SKU (level, name, hardware before and,
 * for an upgrade, after), the period bought and the amounts in yuan.
 */
public class GetOrderDetailItem implements Serializable {
    private String ctrAlias;
    private String skuName;
    private int level;
    private String itemProductName;
    /**
     * period is a count and unit is an integer code for what it counts; read the two together to
     * get the length bought.
     */
    private int period;
    private int unit;
    /**
     * The currency symbol travels apart from the amounts, which are plain text without a symbol,
     * so it has to be added when the amounts are shown.
     */
    private String currencySymbol;
    /**
     * The amounts are strings in yuan, not numbers, so they can be shown exactly as received;
     * parse them before doing any arithmetic.
     */
    private String payAmountYuan;
    private String diffPriceYuan;
    private ExtensionsBean extensionInfo;
    /**
     * Both hardware descriptions use the same ExtensionsBean type, so the before and after values
     * can be compared field by field.
     */
    private ExtensionsBean targetExtensionInfo;

    public String getCtrAlias() {
        return ctrAlias;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public void setItemProductName(String itemProductName) {
        this.itemProductName = itemProductName;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public void setPayAmountYuan(String payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public String getDiffPriceYuan() {
        return diffPriceYuan;
    }

    public void setDiffPriceYuan(String diffPriceYuan) {
        this.diffPriceYuan = diffPriceYuan;
    }

    public ExtensionsBean getExtensionInfo() {
        return extensionInfo;
    }

    public void setExtensionInfo(ExtensionsBean extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public ExtensionsBean getTargetExtensionInfo() {
        return targetExtensionInfo;
    }

    public void setTargetExtensionInfo(ExtensionsBean targetExtensionInfo) {
        this.targetExtensionInfo = targetExtensionInfo;
    }
}
