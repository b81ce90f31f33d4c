/*
 * Holds the latest-version data as four independent fields with getters and setters; no version
 * comparison or URL check happens here.
 */
package com.hb.zhiwenshouji.bean.mine.setting;

import java.io.Serializable;

/**
 * The latest app version: name, notes (HTML), download URL and whether the update is forced.
 */
public class VersionInfo implements Serializable {
    /**
     * Kept as text, not as a numeric version code.
     */
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    /**
     * Primitive boolean, so a missing value reads as false, meaning the update is not forced.
     */
    private boolean forceFlag;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(boolean forceFlag) {
        this.forceFlag = forceFlag;
    }
}
