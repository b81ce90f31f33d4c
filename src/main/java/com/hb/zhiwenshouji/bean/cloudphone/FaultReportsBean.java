/*
 * Pairs an attachment's display name with its URL; the only constructor takes both, so the class
 * has no no-argument constructor, and setters can change either value later.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One attachment of a phone problem report: its name and URL.
 */
public class FaultReportsBean implements Serializable {
    private String name;
    private String url;

    public FaultReportsBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
