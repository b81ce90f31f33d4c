/*
 * Pairs one page of AppPageItem entries with an int total, which is stored apart from the list and
 * may exceed list.size(); both read null and 0 until set.
 */
package com.hb.zhiwenshouji.bean.mine.app_store;

import java.io.Serializable;
import java.util.List;

/**
 * One page of app store entries.
 */
public class AppPageResult implements Serializable {
    private List<AppPageItem> list;
    private int total;

    public List<AppPageItem> getList() {
        return list;
    }

    public void setList(List<AppPageItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
