/*
 * Serializable holder pairing an int resType with a display name and a selected flag; the
 * no-argument constructor leaves resType 0, name null and selected false.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class CreateIpTypeBean implements Serializable {
    private int resType;
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public int getResType() {
        return resType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public CreateIpTypeBean() {
    }

    /**
     * Fills all three fields at once; name is stored as passed, so null stays null.
     */
    public CreateIpTypeBean(int resType, String name, boolean selected) {
        this.resType = resType;
        this.name = name;
        this.selected = selected;
    }
}
