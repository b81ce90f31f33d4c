/*
 * Holds one resolution option as a type code, a display label and a selection flag; the
 * constructor sets all three and the setters can change them later.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One resolution a phone can be set to (0 default 1080*1920, 1 720*1280).
 */
public class ResolutionBean implements Serializable {
    private int type;
    private String name;
    /**
     * This flag is stored per option; nothing in this class makes sure that only one option is
     * selected.
     */
    private boolean selected;

    public ResolutionBean(int type, String name, boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
