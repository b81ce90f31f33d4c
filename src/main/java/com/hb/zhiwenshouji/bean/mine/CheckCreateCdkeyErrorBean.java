package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * A redemption code that failed the check, with the status text the server gave for it.
 */
public class CheckCreateCdkeyErrorBean implements Serializable {
    private String cdkey;
    private String status;

    public String getCdkey() {
        return cdkey;
    }

    public void setCdkey(String cdkey) {
        this.cdkey = cdkey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
