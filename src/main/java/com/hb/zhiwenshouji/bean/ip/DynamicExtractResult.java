package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

/**
 * The dynamic proxies extracted by one request.
 */
public class DynamicExtractResult implements Serializable {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
