/*
 * Pairs a SKU code with its package items as two plain fields. The list is stored and returned as
 * the same reference, and it is neither copied nor checked for null.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * The renewal packages of one SKU.
 */
public class containerAllPackageListBean implements Serializable {
    private String skuCode;
    private List<ContainerPackageVoItem> packageList;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public List<ContainerPackageVoItem> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<ContainerPackageVoItem> packageList) {
        this.packageList = packageList;
    }
}
