/*
 * Holds a Drawable icon, a name and an int type for one function entry, set together by the
 * three-argument constructor or one at a time through setters.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ConnectPhoneSetFunctionBean implements Serializable {
    public ConnectPhoneSetFunctionBean() {}
    public ConnectPhoneSetFunctionBean(Drawable icon, String name, int type) {
        this.icon = icon;
        this.name = name;
        this.type = type;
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

    /**
     * The field is transient, so Java serialization drops the Drawable and a deserialized copy
     * comes back with a null icon while name and type survive.
     */
    public transient Drawable icon;
    private String name;
    private int type;
}
