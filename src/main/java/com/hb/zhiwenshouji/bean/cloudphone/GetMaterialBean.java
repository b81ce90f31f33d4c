/*
 * Holds two parallel sets of invite material, one for cash and one for duration, each as a code, a
 * link and a qrcode string. It is a Serializable holder whose plain getters and setters store and
 * return values unchanged.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class GetMaterialBean implements Serializable {
    private String durationInviteLink;
    private String cashInviteCode;
    private String cashInviteQrcode;
    private String durationInviteCode;
    private String cashInviteLink;
    private String durationInviteQrcode;

    /**
     * Unset fields come back as null, and nothing here checks that a code, its link and its qrcode
     * belong together.
     */
    public String getCashInviteCode() {
        return cashInviteCode;
    }

    public String getCashInviteLink() {
        return cashInviteLink;
    }

    public String getCashInviteQrcode() {
        return cashInviteQrcode;
    }

    public String getDurationInviteCode() {
        return durationInviteCode;
    }

    public String getDurationInviteLink() {
        return durationInviteLink;
    }

    public String getDurationInviteQrcode() {
        return durationInviteQrcode;
    }

    /**
     * Each setter replaces one value only, so updating a whole set means calling all three of its
     * setters.
     */
    public void setCashInviteCode(String cashInviteCode) {
        this.cashInviteCode = cashInviteCode;
    }

    public void setCashInviteLink(String cashInviteLink) {
        this.cashInviteLink = cashInviteLink;
    }

    public void setCashInviteQrcode(String cashInviteQrcode) {
        this.cashInviteQrcode = cashInviteQrcode;
    }

    public void setDurationInviteCode(String durationInviteCode) {
        this.durationInviteCode = durationInviteCode;
    }

    public void setDurationInviteLink(String durationInviteLink) {
        this.durationInviteLink = durationInviteLink;
    }

    public void setDurationInviteQrcode(String durationInviteQrcode) {
        this.durationInviteQrcode = durationInviteQrcode;
    }
}
