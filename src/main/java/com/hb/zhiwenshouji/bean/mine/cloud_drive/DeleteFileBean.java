/*
 * Pairs an md5 string with a folder id. The only constructor takes both, md5 first, and the
 * setters can later replace either one.
 */
package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;

public class DeleteFileBean implements Serializable {
    private String md5;
    private String folderId;

    public DeleteFileBean(String md5, String folderId) {
        this.md5 = md5;
        this.folderId = folderId;
    }

    public String getFolderId() {
        return folderId;
    }

    public String getMd5() {
        return md5;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
