/*
 * Groups a list of cloud phones under one screenshot URL so that URL's phones can be requested
 * together; both fields are null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

/**
 * The phones whose screenshots are asked from one screenshot URL.
 */
public class ScreenCapUrlMapBean implements Serializable {
    private String url;
    private List<ContainerBean> list;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ContainerBean> getList() {
        return list;
    }

    public void setList(List<ContainerBean> list) {
        this.list = list;
    }
}
