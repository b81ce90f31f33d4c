/*
 * Pairs one page of OverCapacityItem files with an int total; total is kept apart from the list,
 * so it may exceed list.size(), and both read null and 0 until set.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * One page of files waiting for deletion.
 */
public class OverCapacityResult implements Serializable {
    private List<OverCapacityItem> list;
    private int total;

    public List<OverCapacityItem> getList() {
        return list;
    }

    public void setList(List<OverCapacityItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
