/*
 * Serializable holder pairing a sid String with an int roleType; the no-argument constructor
 * leaves sid null and roleType 0, and the setters change either without checks.
 */
package com.hb.zhiwenshouji.bean;

import java.io.Serializable;

public class IdentityEventBean implements Serializable {
    private String sid;
    private int roleType;

    public IdentityEventBean() {
    }

    public IdentityEventBean(String sid, int roleType) {
        this.sid = sid;
        this.roleType = roleType;
    }

    public int getRoleType() {
        return roleType;
    }

    public String getSid() {
        return sid;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
