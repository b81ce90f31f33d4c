package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;

/**
 * The answer to an upload: status 1 when a chunk upload finished, url of the stored file.
 */
public class UpLoadFileResult implements Serializable {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
