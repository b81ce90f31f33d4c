/*
 * Mutable brand entry that groups a list of BrandModelItem models under a brand id and name, with
 * a selected flag and an Android Drawable icon.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.List;

public class BrandModelBean implements Serializable {

    private int brandId;
    private String brandName;
    private boolean selected;
    /**
     * The models list is stored and returned by reference, so changes made through getModels()
     * reach this bean; each item's own brandId is not checked against this one.
     */
    private List<BrandModelItem> models;
    /**
     * Because icon is public, it can also be read or written directly, bypassing the accessors;
     * after Java deserialization it is null and has to be set again.
     */
    public transient Drawable icon; // 图标，不参与序列化

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public List<BrandModelItem> getModels() {
        return models;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setModels(List<BrandModelItem> models) {
        this.models = models;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
