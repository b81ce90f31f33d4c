package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One country a phone's region can be set to.
 */
public class CountryListBean implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
