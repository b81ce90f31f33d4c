/*
 * Pairs one page of campaigns with an int total; since total is stored apart from the list, it may
 * exceed list.size(), and both read null and 0 until set.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * The campaign list, as one page.
 */
public class ActivitListResult implements Serializable {
    private List<ActivitListBean> list;
    private int total;

    public List<ActivitListBean> getList() {
        return list;
    }

    public void setList(List<ActivitListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
