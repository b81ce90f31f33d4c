/*
 * Describes two videos side by side: the main one by id, name, MD5 and size, and the minor one by
 * the same fields under a minor prefix, without an id.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * The video a phone is live-pushing, and the minor (interfering) video pushed with it; sizes
 * in bytes.
 */
public class GetPushingVideoBean implements Serializable {
    /**
     * Only the main video has an id; the minor video is identified only by its name and MD5.
     */
    private int id;
    private String name;
    private String md5;
    /**
     * The size is a long so files larger than Integer.MAX_VALUE bytes, about 2 GiB, still fit;
     * minorSize is a long for the same reason.
     */
    private long size;
    private String minorName;
    private String minorMd5;
    private long minorSize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMinorName() {
        return minorName;
    }

    public void setMinorName(String minorName) {
        this.minorName = minorName;
    }

    public String getMinorMd5() {
        return minorMd5;
    }

    public void setMinorMd5(String minorMd5) {
        this.minorMd5 = minorMd5;
    }

    public long getMinorSize() {
        return minorSize;
    }

    public void setMinorSize(long minorSize) {
        this.minorSize = minorSize;
    }
}
