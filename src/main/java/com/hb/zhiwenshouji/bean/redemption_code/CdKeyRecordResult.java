/*
 * Pairs a list of redemption-code records with a total count; total is set apart from the list and
 * is never derived from its size.
 */
package com.hb.zhiwenshouji.bean.redemption_code;

import java.io.Serializable;
import java.util.List;

/**
 * One page of redemption-code records.
 */
public class CdKeyRecordResult implements Serializable {
    private List<CdKeyRecordBean> list;
    private int total;

    public List<CdKeyRecordBean> getList() {
        return list;
    }

    public void setList(List<CdKeyRecordBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
