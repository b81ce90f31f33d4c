/*
 * Holds one scene option as a type code, a display label and a selection flag, all given at
 * construction and changeable afterwards through the setters.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One display scene of the resolution screen (1 game, 2 marketing).
 */
public class ModelPropertyBean implements Serializable {
    private int type;
    private String name;
    /**
     * Selection is stored per option; nothing in this class unsets the other options when one is
     * chosen.
     */
    private boolean selected;

    public ModelPropertyBean(int type, String name, boolean selected) {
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
