/*
 * Pairs a list of cloud phones with an integer total; the list is null until it is set and total
 * starts at 0, so check the list before iterating it.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

/**
 * One page of cloud phones.
 */
public class PageContainerBean implements Serializable {
    private List<ContainerBean> list;
    private int total;

    public List<ContainerBean> getList() {
        return list;
    }

    public void setList(List<ContainerBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
