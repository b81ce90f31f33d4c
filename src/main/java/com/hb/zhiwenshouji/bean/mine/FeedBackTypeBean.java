/*
 * Holds one feedback category as type, name and selected flag, with setters for each.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * One feedback category (0 other, 1 function, 2 interface, 3 bug).
 */
public class FeedBackTypeBean implements Serializable {
    private int type;
    private String name;
    private boolean selected;

    /**
     * The only constructor takes all three values, so there is no no-argument form; code building
     * the category list passes the selected state up front.
     */
    public FeedBackTypeBean(int type, String name, boolean selected) {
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
