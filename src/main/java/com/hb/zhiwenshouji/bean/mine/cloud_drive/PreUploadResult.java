package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;

/**
 * The answer to a pre-upload: status 0 means the file must be sent (to uploadUrl with token),
 * otherwise the drive already holds it.
 */
public class PreUploadResult implements Serializable {
    private int status;
    private String uploadUrl;
    private String token;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
