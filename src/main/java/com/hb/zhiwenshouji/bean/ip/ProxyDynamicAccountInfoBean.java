package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * The dynamic proxy account: the traffic balance left, in GB.
 */
public class ProxyDynamicAccountInfoBean implements Serializable {
    private double limitBalance;

    public double getLimitBalance() {
        return limitBalance;
    }

    public void setLimitBalance(double limitBalance) {
        this.limitBalance = limitBalance;
    }
}
