/*
 * Wraps a page of GeoLocationPageItem entries with an int total set apart from the list, so total
 * may differ from list size; getList is null until set.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

public class GeoLocationPageBean implements Serializable {
    private List<GeoLocationPageItem> list;
    private int total;

    public List<GeoLocationPageItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<GeoLocationPageItem> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
