/*
 * Describes one entry of DynamicAccountInfoBean's host list as a domain name string, an IP string
 * and an int port, each stored as given.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class DynamicAccountInfoHost implements Serializable {
    private String selfDomainName;
    private String selfIP;
    /**
     * Any int is accepted here, and it reads 0 until set.
     */
    private int selfPort;

    public String getSelfDomainName() {
        return selfDomainName;
    }

    public String getSelfIP() {
        return selfIP;
    }

    public int getSelfPort() {
        return selfPort;
    }

    public void setSelfDomainName(String selfDomainName) {
        this.selfDomainName = selfDomainName;
    }

    public void setSelfIP(String selfIP) {
        this.selfIP = selfIP;
    }

    public void setSelfPort(int selfPort) {
        this.selfPort = selfPort;
    }
}
