/*
 * Collects the choices for placing an order again: container ids, model id, OS, SKU code,
 * customize type, and package, product and product-type codes. Every field is a String or a list
 * of Strings, set and read directly with no checks, so empty or null values pass through
 * unchanged.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

public class ReOrderBean implements Serializable {

    private List<String> containerSids;
    private String modelSid;
    private String os;
    private String skuCode;
    private String customizeType;
    private String packageCode;   // 套餐编码
    private String productCode;   // 编码
    /**
     * A String here, although OrderDetailBean keeps productType as an int.
     */
    private String productType;   // 套餐类型

    public List<String> getContainerSids() {
        return containerSids;
    }

    public String getCustomizeType() {
        return customizeType;
    }

    public String getModelSid() {
        return modelSid;
    }

    public String getOs() {
        return os;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public String getSkuCode() {
        return skuCode;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up here. It stays null until set.
     */
    public void setContainerSids(List<String> containerSids) {
        this.containerSids = containerSids;
    }

    public void setCustomizeType(String customizeType) {
        this.customizeType = customizeType;
    }

    public void setModelSid(String modelSid) {
        this.modelSid = modelSid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

}
