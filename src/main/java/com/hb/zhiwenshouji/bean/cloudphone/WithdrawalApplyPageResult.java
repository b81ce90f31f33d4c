/*
 * Holds one page of withdrawal applications: a list of WithdrawalApplyPageBean and an int total,
 * both stored and returned as given.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class WithdrawalApplyPageResult implements Serializable {

    /**
     * total is not tied to list.size() and stays 0 until set.
     */
    private int total;
    private List<WithdrawalApplyPageBean> list;

    public List<WithdrawalApplyPageBean> getList() {
        return list;
    }

    public void setList(List<WithdrawalApplyPageBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
