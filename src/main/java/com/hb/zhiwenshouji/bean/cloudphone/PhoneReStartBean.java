package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * The result of a restart, reset or model change on one phone.
 */
public class PhoneReStartBean implements Serializable {
    private String ctrAlias;
    private boolean success;

    public String getCtrAlias() {
        return ctrAlias;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
