/*
 * Holds one entry of an area-code list: a name, the code and whether it is selected, all plain
 * fields with getters and setters.
 */
package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;

/**
 * One country or region with its phone area code, as listed in the area-code picker.
 */
public class AreaCodeCh implements Serializable {
    private String name;
    private String areaCode;
    private boolean selected;

    /**
     * Leaves name and areaCode null and selected false until the setters fill them.
     */
    public AreaCodeCh() {
    }

    /**
     * Sets all three fields at once without checks.
     */
    public AreaCodeCh(String name, String areaCode, boolean selected) {
        this.name = name;
        this.areaCode = areaCode;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
