/*
 * Pairs an int total with a list of SmartPurchaseAppBean items. total is stored apart from list,
 * so it need not equal the list size, and list stays null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class SmartPurchaseAppSearchPageResult implements Serializable {

    private int total;
    private List<SmartPurchaseAppBean> list;

    public List<SmartPurchaseAppBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<SmartPurchaseAppBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
