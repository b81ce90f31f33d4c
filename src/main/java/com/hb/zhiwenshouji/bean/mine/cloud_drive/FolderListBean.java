/*
 * Describes one folder by id and name, with two long timestamps, ctime and utime, kept as raw
 * numbers without any conversion.
 */
package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;

public class FolderListBean implements Serializable {
    /**
     * Both long fields default to 0 until set, which reads as 0 rather than null.
     */
    private long ctime;
    private String id;
    private String name;
    private long utime;

    public long getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getUtime() {
        return utime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }
}
