/*
 * Pairs a list of PageOrderBean orders with an integer total, matching OrderPageResult field for
 * field; the list stays null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders as listed.
 */
public class PageOrderResult implements Serializable {
    private List<PageOrderBean> list;
    private int total;

    public List<PageOrderBean> getList() {
        return list;
    }

    public void setList(List<PageOrderBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
