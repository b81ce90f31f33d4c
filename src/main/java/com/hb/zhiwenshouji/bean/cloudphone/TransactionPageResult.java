/*
 * Pairs an int total with a list of TransactionPageBean rows. total is kept apart from list, so it
 * can exceed the list size, and list is null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class TransactionPageResult implements Serializable {

    private int total;
    private List<TransactionPageBean> list;

    public List<TransactionPageBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<TransactionPageBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
