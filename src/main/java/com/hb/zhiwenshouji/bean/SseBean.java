package com.hb.zhiwenshouji.bean;

import java.io.Serializable;

/**
 * A task result pushed over the server-sent events: the phone (alias, new ctrId and model) and
 * whether the task succeeded.
 */
public class SseBean implements Serializable {
    private String ctrAlias;
    private String ctrId;
    private String model;
    private boolean success;

    public String getCtrAlias() {
        return ctrAlias;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
