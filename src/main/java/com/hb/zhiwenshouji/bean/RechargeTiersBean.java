package com.hb.zhiwenshouji.bean;

import java.io.Serializable;

/**
 * One wallet recharge tier: amount in cents, currency symbol, the package code it is bought
 * with; selected is the local selection flag.
 */
public class RechargeTiersBean implements Serializable {
    private long amount;
    private String currency;
    private String packageCode;
    private boolean selected;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
