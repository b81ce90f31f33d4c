/*
 * Holds one contact's name, image link and description as three strings, each null until set, with
 * no check on format.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * A customer-service contact: name, a QR code image and a short description.
 */
public class ContactConfigBean implements Serializable {
    private String username;
    /**
     * A URL string only; loading the image is left to the caller.
     */
    private String imageUrl;
    private String des;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
