/*
 * Pairs a list of user-group entries with an integer total, the same list-plus-total shape as the
 * other page results; the fields start as null and 0.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

/**
 * One page of user groups (roles).
 */
public class UserGroupAccreditPageBean implements Serializable {
    private List<UserGroupAccreditBean> list;
    private int total;

    public List<UserGroupAccreditBean> getList() {
        return list;
    }

    public void setList(List<UserGroupAccreditBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
