/*
 * Describes one sort option as an int sortType, an icon, a name and a selected flag. The flag is
 * plain state changed through setSelected, and nothing here limits the selection to one option at
 * a time.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class PhoneSortBean implements Serializable {
    public PhoneSortBean() {}
    public PhoneSortBean(int sortType, Drawable icon, String name, boolean selected) {
        this.sortType = sortType;
        this.icon = icon;
        this.name = name;
        this.selected = selected;
    }
    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getSortType() {
        return sortType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    private int sortType;
    private boolean selected;
    /**
     * The field is transient, so a serialized copy comes back with a null icon while sortType,
     * selected and name survive.
     */
    public transient Drawable icon;
    private String name;
}
