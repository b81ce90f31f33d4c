/*
 * Holds one selectable option: a label, a value, a description, a selected state, a nested list of
 * MirrorAndOsBean entries and an icon Drawable, all reached through plain accessors.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.List;

public class MirrorAndOsResult implements Serializable {
    private String label;
    private String value;
    private String desc;
    private boolean selected;
    private List<MirrorAndOsBean> osList;
    /**
     * Marked transient, so Java serialization skips the Drawable and a deserialized copy holds
     * null here until setDrawable runs. The field is public, so it can also be read or written
     * directly.
     */
    public transient Drawable drawable;//类型icon

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<MirrorAndOsBean> getOsList() {
        return osList;
    }

    public void setOsList(List<MirrorAndOsBean> osList) {
        this.osList = osList;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
