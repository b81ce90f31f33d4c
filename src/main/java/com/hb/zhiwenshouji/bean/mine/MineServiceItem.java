/*
 * Serializable entry combining a type, a Drawable icon, a name, a service URL and a qrcode string,
 * built either empty or through the five-argument constructor.
 */
package com.hb.zhiwenshouji.bean.mine;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class MineServiceItem implements Serializable {
    private int type;
    /**
     * Marked transient so the Drawable is left out of serialization; a copy restored by Java
     * serialization has a null icon and must have it set again. The field is also public, so
     * setIcon is not the only way to change it.
     */
    public transient Drawable icon;
    private String name;
    private String serviceUrl;
    private String qrcode;

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getServiceUrl() {
        return serviceUrl;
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

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MineServiceItem() {
    }

    public MineServiceItem(int type, Drawable icon, String name, String serviceUrl, String qrcode) {
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.serviceUrl = serviceUrl;
        this.qrcode = qrcode;
    }
}
