/*
 * Holds the editable settings of one static proxy: uid, name, remark, address, port, account and
 * password, protocol, resource type and the own flag. Unlike the dynamic read-back bean, every
 * field here has both a getter and a setter, so an instance can be filled or changed field by
 * field. Nothing checks the values.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One static proxy as read back for editing.
 */
public class ProxyStaticGetBean implements Serializable {
    private String uid;
    private String name;
    private String remark;
    private String proxyIp;
    private int proxyPort;
    private String account;
    /**
     * Kept as a plain String in this object, so anything holding the bean, including its
     * serialized form, holds the password too.
     */
    private String password;
    private int protocol;
    private String resType;
    /**
     * 0 until set; the class accepts any int here.
     */
    private int defineFlag;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProxyIp() {
        return proxyIp;
    }

    public void setProxyIp(String proxyIp) {
        this.proxyIp = proxyIp;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public int getDefineFlag() {
        return defineFlag;
    }

    public void setDefineFlag(int defineFlag) {
        this.defineFlag = defineFlag;
    }
}
