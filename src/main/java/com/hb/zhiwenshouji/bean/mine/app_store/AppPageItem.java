/*
 * Holds the data for one app entry: name, logo, download url, version, size, md5, three boolean
 * flags and a list of Android version strings. Each field is read and written only through its
 * plain getter and setter, with no checks or derived values. It implements Serializable, so an
 * instance can be passed as a whole.
 */
package com.hb.zhiwenshouji.bean.mine.app_store;

import java.io.Serializable;
import java.util.List;

public class AppPageItem implements Serializable {
    private boolean abroadFlag;
    /**
     * Stored and returned as the same List reference given to the setter, so changes made to that
     * list elsewhere show up here; it stays null until set.
     */
    private List<String> androidVersionList;
    private String appName;
    private boolean installedFlag;
    private String logo;
    private String md5;
    private boolean preinstalledFlag;
    private String sid;
    /**
     * A raw long that defaults to 0 when never set, so an unset size reads the same as a stored 0.
     */
    private long size;
    private String url;
    private String version;

    public List<String> getAndroidVersionList() {
        return androidVersionList;
    }

    public String getAppName() {
        return appName;
    }

    public String getLogo() {
        return logo;
    }

    public String getMd5() {
        return md5;
    }

    public String getSid() {
        return sid;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAbroadFlag() {
        return abroadFlag;
    }

    public boolean isInstalledFlag() {
        return installedFlag;
    }

    public boolean isPreinstalledFlag() {
        return preinstalledFlag;
    }

    public void setAbroadFlag(boolean abroadFlag) {
        this.abroadFlag = abroadFlag;
    }

    public void setAndroidVersionList(List<String> androidVersionList) {
        this.androidVersionList = androidVersionList;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setInstalledFlag(boolean installedFlag) {
        this.installedFlag = installedFlag;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPreinstalledFlag(boolean preinstalledFlag) {
        this.preinstalledFlag = preinstalledFlag;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
