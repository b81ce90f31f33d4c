/*
 * Names the phone to create from one code as plain fields with getters and setters. os is a String
 * here while ExchangeRenewOsBean keeps os as an int, so moving a value between them needs a
 * conversion.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * The phone one redemption code is redeemed for: SKU, period and unit, OS and model.
 */
public class ExchangeNewPhoneConfigBean implements Serializable {
    private String skuCode;
    private int period;
    /**
     * Paired with period; both are ints that default to 0 when unset.
     */
    private int unit;
    private String os;
    private String modelSid;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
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

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getModelSid() {
        return modelSid;
    }

    public void setModelSid(String modelSid) {
        this.modelSid = modelSid;
    }
}
