/*
 * Describes one payment choice: its code, name, image, region, payment type, provider code, an int
 * type and a select flag. Fields are read and written only through direct getters and setters, so
 * the class enforces no rule such as one selected entry per list.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

public class PayWayBean implements Serializable {

    private String code;
    private String image;
    private String name;
    private String paymentRegion;
    private String paymentType;
    private String providerCode;
    /**
     * Defaults to false. setSelect on one instance leaves every other PayWayBean unchanged, so the
     * caller must keep single selection.
     */
    private boolean select;
    private int type;

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPaymentRegion() {
        return paymentRegion;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentRegion(String paymentRegion) {
        this.paymentRegion = paymentRegion;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }

}
