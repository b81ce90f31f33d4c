/*
 * Holds one icon and label pair for the empty-state feature list that CloudPhoneAdapter shows.
 */
package com.hb.zhiwenshouji.adapter;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class CloudPhoneEmptyFunctionBean implements Serializable {
    private Drawable iv;
    private String name;

    public Drawable getIv() {
        return iv;
    }

    public String getName() {
        return name;
    }

    public void setIv(Drawable iv) {
        this.iv = iv;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * CloudPhoneAdapter builds five of these from drawables and strings on each empty-state bind.
     */
    public CloudPhoneEmptyFunctionBean(Drawable iv, String name) {
        this.iv = iv;
        this.name = name;
    }

    public CloudPhoneEmptyFunctionBean() {
    }
}
