/*
 * Pairs one page of AccreditUserBean entries with an integer total; the list is null until it is
 * set and total starts at 0.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

/**
 * One page of team accounts for authorizing phones.
 */
public class UserAccreditPageBean implements Serializable {
    private List<AccreditUserBean> list;
    private int total;

    public List<AccreditUserBean> getList() {
        return list;
    }

    public void setList(List<AccreditUserBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
