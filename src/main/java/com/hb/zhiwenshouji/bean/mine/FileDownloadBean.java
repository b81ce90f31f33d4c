/*
 * Serializable carrier for a download link together with its file name, size and expireAt value,
 * all set one by one through setters and returned unchanged.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

public class FileDownloadBean implements Serializable {

    private String downloadUrl;
    /**
     * expireAt and size are plain longs that default to 0 when never set; this class does not
     * compare expireAt with any clock.
     */
    private long expireAt;
    private String fileName;
    private long size;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExpireAt(long expireAt) {
        this.expireAt = expireAt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
