package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One phone to take a screenshot of: its ctr_id and the host (dest) it runs on.
 */
public class ScreenCapParam implements Serializable {
    private String ctr_id;
    private String dest;

    public String getCtr_id() {
        return ctr_id;
    }

    public void setCtr_id(String ctr_id) {
        this.ctr_id = ctr_id;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }
}
