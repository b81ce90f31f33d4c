/*
 * Wraps only the list of hot campaigns, with no total, so it carries no paging count; the list is
 * null until set.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * The hot campaigns.
 */
public class HotListResult implements Serializable {
    private List<HotListBean> list;

    public List<HotListBean> getList() {
        return list;
    }

    public void setList(List<HotListBean> list) {
        this.list = list;
    }
}
