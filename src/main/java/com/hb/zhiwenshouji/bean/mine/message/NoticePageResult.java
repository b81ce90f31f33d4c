/*
 * Wraps a list of notices with a total count; list stays null and total stays 0 until their
 * setters are called.
 */
package com.hb.zhiwenshouji.bean.mine.message;

import java.io.Serializable;
import java.util.List;

/**
 * One page of notices.
 */
public class NoticePageResult implements Serializable {
    private List<NoticePageItem> list;
    private int total;

    public List<NoticePageItem> getList() {
        return list;
    }

    public void setList(List<NoticePageItem> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
