/*
 * Forms the root of a nested catalogue: lineTypeList holds LineTypeListBean entries, each of those
 * holds IpAggregationNode entries, and each node has its own IpAggregationPackage list beside this
 * bean's top-level packageList. Codes, names and a selected flag are stored exactly as set.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

public class IpAggregationBean implements Serializable {
    private List<LineTypeListBean> lineTypeList;
    private List<IpAggregationPackage> packageList;
    private String productCode;
    /**
     * A String here, unlike the int resType in DynamicProductsBean.
     */
    private String resType;
    private boolean selected;
    private String skuCode;
    private String skuName;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * bean; null until setLineTypeList is called.
     */
    public List<LineTypeListBean> getLineTypeList() {
        return lineTypeList;
    }

    public List<IpAggregationPackage> getPackageList() {
        return packageList;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getResType() {
        return resType;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLineTypeList(List<LineTypeListBean> lineTypeList) {
        this.lineTypeList = lineTypeList;
    }

    public void setPackageList(List<IpAggregationPackage> packageList) {
        this.packageList = packageList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
