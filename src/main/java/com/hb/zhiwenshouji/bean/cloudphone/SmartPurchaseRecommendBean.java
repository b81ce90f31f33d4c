/*
 * Holds one recommended SKU: id, code and name, CPU count, memory and disk strings, a customize
 * type, a reason text and a list of Android version options. Every nested type here implements
 * Serializable, so the whole tree can be serialized as one object. The class only stores values
 * and converts none of them.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class SmartPurchaseRecommendBean implements Serializable {

    /**
     * cpus is a double, so fractional counts can be held. memory and diskQuota are strings, so any
     * units they carry stay as text and are not parsed here.
     */
    private double cpus;
    private Long skuId;
    private String memory;
    private String skuName;
    private String recommendReason;
    private String skuCode;
    private String diskQuota;
    private int customizeType;
    /**
     * Null until set; callers iterating it must check for null as well as empty.
     */
    private List<SmartPurchaseRecommendAndroidVersionBean> androidVersions;

    public List<SmartPurchaseRecommendAndroidVersionBean> getAndroidVersions() {
        return androidVersions;
    }

    public double getCpus() {
        return cpus;
    }

    public int getCustomizeType() {
        return customizeType;
    }

    public String getDiskQuota() {
        return diskQuota;
    }

    public String getMemory() {
        return memory;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setAndroidVersions(List<SmartPurchaseRecommendAndroidVersionBean> androidVersions) {
        this.androidVersions = androidVersions;
    }

    public void setCpus(double cpus) {
        this.cpus = cpus;
    }

    public void setCustomizeType(int customizeType) {
        this.customizeType = customizeType;
    }

    public void setDiskQuota(String diskQuota) {
        this.diskQuota = diskQuota;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
