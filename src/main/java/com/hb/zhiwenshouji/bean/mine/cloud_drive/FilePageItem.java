/*
 * Serializable description of one cloud-drive entry, covering identifiers, name, path, suffix,
 * md5, size, times, version and a pushing status, plus a local selected flag. It implements MultiItemEntity,
 * whose getItemType is answered from the same type field that getType returns. Every accessor just
 * stores or returns its field, and there is no constructor beyond the implicit one, so all numeric
 * fields start at 0 and references at null.
 */
package com.hb.zhiwenshouji.bean.mine.cloud_drive;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FilePageItem implements MultiItemEntity, Serializable {

    private long ctime;
    private String folderId;
    private String logo;
    private String md5;
    private String name;
    private String packageName;
    private String path;
    private int pushingStatus;
    private String sid;
    private long size;
    private String suffix;
    /**
     * Shared by getType and getItemType, so setType also changes the item type reported through
     * MultiItemEntity.
     */
    private int type;
    private String url;
    private long utime;
    private String version;

    /**
     * Not transient, so selection state travels with the object when it is serialized; defaults to
     * false.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public long getCtime() {
        return ctime;
    }

    public String getFolderId() {
        return folderId;
    }

    /**
     * Returns type unchanged; anything that branches on this value sees whatever integer setType
     * last stored, or 0 if it was never set.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getLogo() {
        return logo;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public int getPushingStatus() {
        return pushingStatus;
    }

    public String getSid() {
        return sid;
    }

    public long getSize() {
        return size;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getUtime() {
        return utime;
    }

    public String getVersion() {
        return version;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPushingStatus(int pushingStatus) {
        this.pushingStatus = pushingStatus;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
