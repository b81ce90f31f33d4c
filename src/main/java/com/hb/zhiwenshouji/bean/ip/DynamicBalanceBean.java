/*
 * Holds three double amounts, each starting at 0.0 and set on its own; nothing here derives one
 * amount from another.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class DynamicBalanceBean implements Serializable {
    /**
     * Stored as double, so exact comparison or summing is subject to binary rounding; for example
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double actualDeduct;
    private double limitBalance;
    private double totalRecharge;

    public double getActualDeduct() {
        return actualDeduct;
    }

    public double getLimitBalance() {
        return limitBalance;
    }

    public double getTotalRecharge() {
        return totalRecharge;
    }

    public void setActualDeduct(double actualDeduct) {
        this.actualDeduct = actualDeduct;
    }

    public void setLimitBalance(double limitBalance) {
        this.limitBalance = limitBalance;
    }

    public void setTotalRecharge(double totalRecharge) {
        this.totalRecharge = totalRecharge;
    }
}
