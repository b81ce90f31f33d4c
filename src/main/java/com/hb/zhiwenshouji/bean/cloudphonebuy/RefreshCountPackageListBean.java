/*
 * Holds one product's package list as plain data: a product code, a SKU code and the package
 * items. Each is read and replaced through its own getter and setter, with no checks or copying.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * The packages of the one-click new phone product.
 */
public class RefreshCountPackageListBean implements Serializable {
    private String productCode;
    private String skuCode;
    private List<ContainerPackageVoItem> packageVOList;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public List<ContainerPackageVoItem> getPackageVOList() {
        return packageVOList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getPackageVOList.
     */
    public void setPackageVOList(List<ContainerPackageVoItem> packageVOList) {
        this.packageVOList = packageVOList;
    }
}
