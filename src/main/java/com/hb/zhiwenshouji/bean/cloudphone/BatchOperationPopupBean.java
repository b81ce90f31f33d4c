/*
 * Holds an int type, a Drawable icon and a name for one option entry, reached through plain
 * getters and setters with no logic of their own.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class BatchOperationPopupBean implements Serializable {
    public BatchOperationPopupBean() {}
    public BatchOperationPopupBean(int type, Drawable icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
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
     * The field is transient, so Java serialization skips the Drawable and a deserialized copy has
     * a null icon while name and type survive.
     */
    public transient Drawable icon;
    private String name;
    private int type;
}
