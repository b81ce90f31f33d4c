/*
 * Wraps one page of InviteRewardPageBean rows together with a total count. total is stored
 * independently of list, so it need not equal the list's size.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class InviteRewardPageResult implements Serializable {
    private List<InviteRewardPageBean> list;
    private int total;

    /**
     * Returns the held list itself, null until setList is called.
     */
    public List<InviteRewardPageBean> getList() {
        return this.list;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<InviteRewardPageBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
