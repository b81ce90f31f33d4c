/*
 * Holds one page of transfer details: a list of TransferPageDetailBean and an int total, stored
 * and returned exactly as set.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class TransferPageDetailResult implements Serializable {

    /**
     * total is kept apart from list.size(); nothing here makes them agree, and it stays 0 until
     * setTotal is called.
     */
    private int total;
    private List<TransferPageDetailBean> list;

    public List<TransferPageDetailBean> getList() {
        return list;
    }

    public void setList(List<TransferPageDetailBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
