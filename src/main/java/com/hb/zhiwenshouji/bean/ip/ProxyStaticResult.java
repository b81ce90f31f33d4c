/*
 * Holds one page of static proxies and a total. The two are set separately, so total need not
 * equal list.size(), and the list is stored without copying.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

/**
 * One page of static proxies.
 */
public class ProxyStaticResult implements Serializable {
    private List<ProxyStaticBean> list;
    private int total;

    public List<ProxyStaticBean> getList() {
        return list;
    }

    public void setList(List<ProxyStaticBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
