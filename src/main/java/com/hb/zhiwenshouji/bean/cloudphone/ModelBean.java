/*
 * Holds a brand name, an id, a model name, a selected flag and a list of BrandModelItem entries
 * from the cloudphonebuy bean package. Values are only stored and returned.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

import java.io.Serializable;
import java.util.List;

public class ModelBean implements Serializable {
    private String brandName;
    private String id;
    /**
     * modelName is a single string kept beside the models list, and nothing here links it to any
     * entry in that list.
     */
    private String modelName;
    private List<BrandModelItem> models;
    private boolean selected;

    public String getBrandName() {
        return this.brandName;
    }

    public String getId() {
        return this.id;
    }

    public String getModelName() {
        return this.modelName;
    }

    /**
     * Returns the held list itself, so edits through it change this bean; it is null until
     * setModels is called.
     */
    public List<BrandModelItem> getModels() {
        return this.models;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModels(List<BrandModelItem> models) {
        this.models = models;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
