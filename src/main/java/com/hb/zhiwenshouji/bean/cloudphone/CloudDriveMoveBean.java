/*
 * Pairs an md5 string with a folder id; the accessors only store and return them.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class CloudDriveMoveBean implements Serializable{
    private String md5;
    /**
     * Boxed Integer, so it stays null until set rather than reading 0 as an int field would.
     */
    private Integer folderId;

    public Integer getFolderId() {
        return folderId;
    }

    public String getMd5() {
        return md5;
    }

    public void setFolderId(Integer folderId) {
        this.folderId = folderId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
