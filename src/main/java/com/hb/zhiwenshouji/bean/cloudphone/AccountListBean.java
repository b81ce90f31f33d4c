package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One team account in a container's authorization list. has marks whether the account is
 * authorized on the container; the screen flips it locally as the user picks accounts.
 */
public class AccountListBean implements Serializable {
    private String sid;
    private String userId;
    private String userName;
    private String name;
    private boolean has;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHas() {
        return has;
    }

    public void setHas(boolean has) {
        this.has = has;
    }
}
