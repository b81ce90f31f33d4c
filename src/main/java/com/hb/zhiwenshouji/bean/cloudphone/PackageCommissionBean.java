/*
 * Groups PackageCommissionItem entries under one SKU, identified by skuCode, skuId and skuName;
 * PackageCommissionResult holds a list of these groups.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class PackageCommissionBean implements Serializable {

    private List<PackageCommissionItem> packageCommissions;
    private String skuCode;
    /**
     * skuId is an int that reads 0 when unset, held separately from skuCode, and nothing here
     * keeps the two consistent.
     */
    private int skuId;
    private String skuName;

    /**
     * Returns the held list itself, null until setPackageCommissions is called.
     */
    public List<PackageCommissionItem> getPackageCommissions() {
        return this.packageCommissions;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public int getSkuId() {
        return this.skuId;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public void setPackageCommissions(List<PackageCommissionItem> packageCommissions) {
        this.packageCommissions = packageCommissions;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

}
