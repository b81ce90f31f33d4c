/*
 * Bundles proxy settings into one object: an on/off flag, numeric type and way codes, host, port
 * and credentials, plus IP and package allow and deny lists. It stores and returns each value
 * unchanged, and gives no meaning to the int codes or to the text inside the lists.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class ConfigureProxyBean implements Serializable {
   /**
    * hasProxy is kept apart from the host and port, so a false flag does not clear them and a true
    * flag does not require them to be set.
    */
   private boolean hasProxy;
   private int proxyType;
    private int proxyWay;//代理方式
    private String proxyHost;//代理服务器主机名称
    /**
     * The port is a String, so no numeric parsing or range check happens on set; any text, an
     * empty string or null is accepted.
     */
    private String proxyPort;//代理服务器端口
    private String proxyUserName;
    private String proxyPasswd;
    /**
     * Each list is a single String; this class does no splitting or checking, so entries pass
     * through as one block of text.
     */
    private String ipBlackList;//ip黑名单
    private String ipWhiteList;//ip白名单
    private String packageBlackList;//包名黑名单
    private String packageWhiteList;//包名白名单

    public String getIpBlackList() {
        return ipBlackList;
    }

    public String getIpWhiteList() {
        return ipWhiteList;
    }

    public String getPackageBlackList() {
        return packageBlackList;
    }

    public String getPackageWhiteList() {
        return packageWhiteList;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public String getProxyPasswd() {
        return proxyPasswd;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    public int getProxyType() {
        return proxyType;
    }

    public String getProxyUserName() {
        return proxyUserName;
    }

    public int getProxyWay() {
        return proxyWay;
    }

    public boolean isHasProxy() {
        return hasProxy;
    }

    public void setHasProxy(boolean hasProxy) {
        this.hasProxy = hasProxy;
    }

    public void setIpBlackList(String ipBlackList) {
        this.ipBlackList = ipBlackList;
    }

    public void setIpWhiteList(String ipWhiteList) {
        this.ipWhiteList = ipWhiteList;
    }

    public void setPackageBlackList(String packageBlackList) {
        this.packageBlackList = packageBlackList;
    }

    public void setPackageWhiteList(String packageWhiteList) {
        this.packageWhiteList = packageWhiteList;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public void setProxyPasswd(String proxyPasswd) {
        this.proxyPasswd = proxyPasswd;
    }

    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

    public void setProxyType(int proxyType) {
        this.proxyType = proxyType;
    }

    public void setProxyUserName(String proxyUserName) {
        this.proxyUserName = proxyUserName;
    }

    public void setProxyWay(int proxyWay) {
        this.proxyWay = proxyWay;
    }
}
