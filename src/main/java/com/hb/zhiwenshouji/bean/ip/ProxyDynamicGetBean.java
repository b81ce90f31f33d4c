package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One dynamic proxy as read back for editing.
 */
public class ProxyDynamicGetBean implements Serializable {
    private String uid;
    private String proxyIp;
    private int protocol;
    private String remark;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProxyIp() {
        return proxyIp;
    }

    public void setProxyIp(String proxyIp) {
        this.proxyIp = proxyIp;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
