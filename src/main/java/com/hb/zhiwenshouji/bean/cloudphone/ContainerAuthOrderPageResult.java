/*
 * Wraps one page of ContainerAuthOrderPageBean rows together with a total count.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class ContainerAuthOrderPageResult implements Serializable {
    /**
     * total is set on its own and never computed from list, so it can exceed list.size(), for
     * example total 42 with a 10-row page.
     */
    private int total;
    private List<ContainerAuthOrderPageBean> list;

    public List<ContainerAuthOrderPageBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ContainerAuthOrderPageBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
