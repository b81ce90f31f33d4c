/*
 * Wraps a page of DynamicOrdersPageBean items plus an int total that is set separately, so total
 * need not equal the list size; the list is null until set.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

public class DynamicOrdersPageResult implements Serializable {
    private List<DynamicOrdersPageBean> list;
    private int total;

    public List<DynamicOrdersPageBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<DynamicOrdersPageBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
