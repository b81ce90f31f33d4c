/*
 * Pairs an int total with a list of TransferOutPageBean rows. total is stored separately, so it
 * need not match the list size, and list is null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class TransferOutPageResult implements Serializable {

    private int total;
    private List<TransferOutPageBean> list;

    public List<TransferOutPageBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<TransferOutPageBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
