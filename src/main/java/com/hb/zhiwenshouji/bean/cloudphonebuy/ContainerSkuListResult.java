/*
 * Groups a product's code and display name with the list of SKUs under it; code identifies the
 * product, name is its label, and the SKU list is null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * One product (code and name) with its SKUs.
 */
public class ContainerSkuListResult implements Serializable {
    private String code;
    private String name;
    private List<ContainerSkuListItem> skuVOList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ContainerSkuListItem> getSkuVOList() {
        return skuVOList;
    }

    public void setSkuVOList(List<ContainerSkuListItem> skuVOList) {
        this.skuVOList = skuVOList;
    }
}
