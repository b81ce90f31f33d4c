package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * The share settings of a phone: validity (the dictionary value of the days) and password.
 */
public class ContainerShareDetailBean implements Serializable {
    private String days;
    private String password;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
