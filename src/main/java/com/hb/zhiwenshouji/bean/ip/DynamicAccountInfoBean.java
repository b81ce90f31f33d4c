/*
 * Carries account credentials, a download address, two int bounds, an int type code and a list of
 * DynamicAccountInfoHost entries as mutable properties with no checks between them.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

public class DynamicAccountInfoBean implements Serializable{
    private String authAccount;
    private String authPassword;
    private String downloadUrl;
    /**
     * Both bounds start at 0, and no code here keeps effectiveMin at or below effectiveMax; either
     * setter accepts any int.
     */
    private int effectiveMax;
    private int effectiveMin;
    /**
     * getHostList returns this same reference and setHostList stores the caller's list without
     * copying, so edits made on either side show on the other; null until set.
     */
    private List<DynamicAccountInfoHost> hostList;
    private int type;

    public String getAuthAccount() {
        return authAccount;
    }

    public String getAuthPassword() {
        return authPassword;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getEffectiveMax() {
        return effectiveMax;
    }

    public int getEffectiveMin() {
        return effectiveMin;
    }

    public List<DynamicAccountInfoHost> getHostList() {
        return hostList;
    }

    public int getType() {
        return type;
    }

    public void setAuthAccount(String authAccount) {
        this.authAccount = authAccount;
    }

    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEffectiveMax(int effectiveMax) {
        this.effectiveMax = effectiveMax;
    }

    public void setEffectiveMin(int effectiveMin) {
        this.effectiveMin = effectiveMin;
    }

    public void setHostList(List<DynamicAccountInfoHost> hostList) {
        this.hostList = hostList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
