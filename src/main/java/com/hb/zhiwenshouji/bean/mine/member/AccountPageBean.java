package com.hb.zhiwenshouji.bean.mine.member;

import java.io.Serializable;
import java.util.List;

/**
 * One page of team accounts. total counts every account, not only the ones in list.
 */
public class AccountPageBean implements Serializable {
    private List<AccountBean> list;
    private int total;

    public List<AccountBean> getList() {
        return list;
    }

    public void setList(List<AccountBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
