package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * The result of a proxy test: whether it connected, and the exit IP and its city.
 */
public class ProxyTestBean implements Serializable {
    private boolean success;
    private String ip;
    private String city;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
