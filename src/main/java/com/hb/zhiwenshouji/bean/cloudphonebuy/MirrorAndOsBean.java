/*
 * Holds one selectable option: a label and a value, the brand-model list and SKU list that go with
 * it, and a selected flag. Each field is read and written only through a plain getter and setter,
 * with no checks or derived values.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

public class MirrorAndOsBean implements Serializable {

    private List<BrandModelBean> brandModelList;
    private String label;
    /**
     * Starts false for a new instance, and setting it here changes no other option.
     */
    private boolean selected;
    private List<ContainerSkuListItem> skuVOList;
    private String value;

    public List<BrandModelBean> getBrandModelList() {
        return brandModelList;
    }

    public String getLabel() {
        return label;
    }

    public List<ContainerSkuListItem> getSkuVOList() {
        return skuVOList;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBrandModelList(List<BrandModelBean> brandModelList) {
        this.brandModelList = brandModelList;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkuVOList(List<ContainerSkuListItem> skuVOList) {
        this.skuVOList = skuVOList;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
