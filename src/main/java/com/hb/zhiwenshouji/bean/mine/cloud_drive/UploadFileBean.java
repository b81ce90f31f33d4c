/*
 * Tracks one file: its path, name, suffix, md5, an int type, an int progress, a url and a boolean
 * normal flag. It can be built empty and filled by setters, or built from seven values at once.
 */
package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;

public class UploadFileBean implements Serializable {
    private String fileName;
    private String fileSuffix;
    private String md5;
    private String path;
    private int progress;
    private int type;
    private String url;
    private boolean normal;

    /**
     * Leaves every reference field null, type and progress 0, and normal false.
     */
    public UploadFileBean() {
    }

    /**
     * The arguments come in a different order from the field declarations, and path, md5,
     * fileSuffix and fileName are all Strings, so swapped arguments still compile. url is not
     * among them and stays null until setUrl.
     */
    public UploadFileBean(String path, String md5, String fileSuffix, String fileName, int type, int progress,boolean normal) {
        this.path = path;
        this.md5 = md5;
        this.fileSuffix = fileSuffix;
        this.fileName = fileName;
        this.type = type;
        this.progress = progress;
        this.normal = normal;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {return url;}

    public boolean isNormal() {
        return normal;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSuffix(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {this.url = url;}

}
