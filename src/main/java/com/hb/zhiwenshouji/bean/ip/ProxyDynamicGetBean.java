/*
 * Holds one dynamic proxy's stored settings: address, port, credentials, protocol, duration, and
 * the country, area and city picked for it, each with a code and a name. Only uid, proxyIp,
 * protocol and remark can be set through methods here. The other fields can only be read through
 * this class, so an instance built by hand keeps them null or 0.
 */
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
    private String name;
    /**
     * An int, so an unset port reads 0 rather than null.
     */
    private int proxyPort;
    private String account;
    private String password;
    private String resType;
    private int defineFlag;
    private int duration;
    /**
     * Country, area and city each come as a code and a name, and the class does not check that the
     * three levels match one another.
     */
    private String countryCode;
    private String countryName;
    private String areaCode;
    private String areaName;
    private String cityCode;
    private String cityName;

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

    public String getName() {
        return name;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getResType() {
        return resType;
    }

    public int getDefineFlag() {
        return defineFlag;
    }

    public int getDuration() {
        return duration;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
