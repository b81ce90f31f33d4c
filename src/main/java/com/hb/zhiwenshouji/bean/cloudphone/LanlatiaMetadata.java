/*
 * Serializable holder for providerId, substationId and token, read and written only through plain
 * getters and setters.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * Nested inside LanlatiaPayParams. All three values are Strings and are null until set.
 */
public class LanlatiaMetadata implements Serializable {
    /**
     * No value is checked or derived, and setting one leaves the other two unchanged.
     */
    private String providerId;
    private String substationId;
    private String token;

    public String getProviderId() {
        return providerId;
    }

    public String getSubstationId() {
        return substationId;
    }

    public String getToken() {
        return token;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setSubstationId(String substationId) {
        this.substationId = substationId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
