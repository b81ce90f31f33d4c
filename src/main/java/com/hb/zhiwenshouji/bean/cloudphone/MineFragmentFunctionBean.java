/*
 * Describes one function entry as an int type, a Drawable icon, a name and an unRead count, set
 * together by the four-argument constructor or one at a time through setters. The no-argument
 * constructor leaves the numbers at 0 and the references null.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class MineFragmentFunctionBean implements Serializable {
    public MineFragmentFunctionBean() {}
    public MineFragmentFunctionBean(int type, Drawable icon, String name, int unRead) {
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.unRead = unRead;
    }
    public int getUnRead() {
        return unRead;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /**
     * The field is transient, so serialization drops it and a deserialized copy has a null icon.
     */
    public transient Drawable icon;
    private String name;
    private int type;
    private int unRead;
}
