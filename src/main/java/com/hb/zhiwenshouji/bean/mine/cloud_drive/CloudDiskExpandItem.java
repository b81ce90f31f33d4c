package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;

/**
 * One cloud-drive expansion: how much space it adds (bytes), when it expires (milliseconds) and
 * the SKU and package it was bought with, used to renew it.
 */
public class CloudDiskExpandItem implements Serializable {
    private long changeAmount;
    private long expirationTime;
    private String cloudDiskHistorySid;
    private String skuCode;
    private String packageCode;

    public long getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(long changeAmount) {
        this.changeAmount = changeAmount;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public String getCloudDiskHistorySid() {
        return cloudDiskHistorySid;
    }

    public void setCloudDiskHistorySid(String cloudDiskHistorySid) {
        this.cloudDiskHistorySid = cloudDiskHistorySid;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
}
