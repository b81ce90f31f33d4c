/*
 * Serializable value for one tab, holding two icon ints, a name and a selected flag, all
 * changeable through setters.
 */
package com.hb.zhiwenshouji.bean;

import java.io.Serializable;

public class TabBean implements Serializable {

    /**
     * icon and selectIcon are both stored; nothing in this class picks one of them based on
     * selected.
     */
    private int icon;
    private int selectIcon;
    private String name;
    private boolean selected;

    public TabBean() {

    }

    /**
     * Parameters come in the order icon, selectIcon, name, selected; the body assigns them in
     * another order with the same result.
     */
    public TabBean(int icon, int selectIcon, String name, boolean selected) {
        this.icon = icon;
        this.name = name;
        this.selected = selected;
        this.selectIcon = selectIcon;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
