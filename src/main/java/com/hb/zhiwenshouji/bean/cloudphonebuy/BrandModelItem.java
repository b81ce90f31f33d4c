/*
 * Mutable Serializable entry for one model within a brand (brand id, common and model names, sid
 * and a selected flag), each set and read with no checks.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

public class BrandModelItem implements Serializable {

    private int brandId;
    private String commonName;
    private String modelName;
    private String sid;
    /**
     * selected starts false and is independent of the owning BrandModelBean's own flag; nothing
     * here updates one when the other changes.
     */
    private boolean selected;

    public int getBrandId() {
        return brandId;
    }

    public String getCommonName() {
        return commonName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getSid() {
        return sid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
