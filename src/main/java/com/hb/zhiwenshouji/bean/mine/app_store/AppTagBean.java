package com.hb.zhiwenshouji.bean.mine.app_store;

import java.io.Serializable;

/**
 * One app store tag (a tab of the official store).
 */
public class AppTagBean implements Serializable {
    private String sid;
    private String tagName;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
