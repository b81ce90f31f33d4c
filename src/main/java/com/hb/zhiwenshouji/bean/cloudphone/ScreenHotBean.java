/*
 * Pairs a phone id with its screenshot result; this ctrId is separate from the ctr_id inside data,
 * and nothing here checks that the two match.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * A screenshot pushed by the server for one phone.
 */
public class ScreenHotBean implements Serializable {
    private String ctrId;
    private ScreenCapResultBean data;

    public String getCtrId() {
        return ctrId;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public ScreenCapResultBean getData() {
        return data;
    }

    public void setData(ScreenCapResultBean data) {
        this.data = data;
    }
}
