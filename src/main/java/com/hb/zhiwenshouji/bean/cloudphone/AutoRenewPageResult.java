/*
 * Serializable page of AutoRenewPageBean entries plus a total; total is stored separately and need
 * not equal list.size(), and list stays null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class AutoRenewPageResult implements Serializable {
    private List<AutoRenewPageBean> list;
    private int total;

    public List<AutoRenewPageBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AutoRenewPageBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
