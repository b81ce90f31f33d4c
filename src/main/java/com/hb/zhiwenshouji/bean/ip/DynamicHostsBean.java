/*
 * Holds a name, host and port as plain fields with getters and setters. Nothing checks that the
 * port is in range or that the host is well formed.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One access host of the dynamic proxy service.
 */
public class DynamicHostsBean implements Serializable {
    private String name;
    private String host;
    /**
     * Reads 0 until set.
     */
    private int port;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
