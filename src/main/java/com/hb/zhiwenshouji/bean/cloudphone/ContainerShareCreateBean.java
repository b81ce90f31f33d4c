package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * A share of a cloud phone: type 1 a link, 2 a link with a password; the uuid and password go
 * into the share link, ctime and expireTime are millisecond timestamps.
 */
public class ContainerShareCreateBean implements Serializable {
    private int type;
    private String uuid;
    private String url;
    private String password;
    private long ctime;
    private long expireTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
