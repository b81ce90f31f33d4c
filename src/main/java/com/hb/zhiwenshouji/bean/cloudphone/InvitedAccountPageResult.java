/*
 * Pairs one page of InvitedAccountPageBean rows with a total count that is stored on its own and
 * not derived from the list's size.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class InvitedAccountPageResult implements Serializable {

    private List<InvitedAccountPageBean> list;
    private int total;

    /**
     * Returns the held list itself, null until setList is called.
     */
    public List<InvitedAccountPageBean> getList() {
        return this.list;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<InvitedAccountPageBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
