/*
 * Holds one cdkey record as a plain mutable Serializable bean: key string, type, sku code, period,
 * unit, a long ctime and an alias code. It shares its first five fields with CdKeyDetailBean but
 * has no Parcelable support, no use count, used flag or deadline, and no logic beyond getters and
 * setters. Unset object fields stay null and numbers stay zero.
 */
package com.hb.zhiwenshouji.bean.redemption_code;

import java.io.Serializable;

public class CdKeyRecordBean implements Serializable {
    private String cdkey;
    private int type;
    private String skuCode;
    private int period;
    private int unit;
    private long ctime;
    private String aliasCode;

    public String getAliasCode() {
        return aliasCode;
    }

    public String getCdkey() {
        return cdkey;
    }

    public long getCtime() {
        return ctime;
    }

    public int getPeriod() {
        return period;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public int getType() {
        return type;
    }

    public int getUnit() {
        return unit;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
