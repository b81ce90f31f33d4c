/*
 * Carries one row of the dynamic proxy list as plain fields, each read and written through its own
 * getter and setter with no checks. No method relates one field to another, so for example canEdit
 * and defineFlag are kept as given rather than derived from each other.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One dynamic proxy in the proxy list: address, protocol (1 socks5, 2 http), duration in
 * minutes, how many phones use it, the user's own flag (defineFlag 1) and what may be done
 * with it; selected is the local selection flag.
 */
public class DynamicOrdersPageBean implements Serializable {
    private String uid;
    private String proxyIp;
    /**
     * Any value other than the two codes is stored as is; nothing here rejects it.
     */
    private int protocol;
    /**
     * Minutes as an int, 0 when never set.
     */
    private int duration;
    private String regionCn;
    private String regionEn;
    private String remark;
    /**
     * A count that is 0 until set; nothing prevents a negative value.
     */
    private int bindNum;
    private int defineFlag;
    /**
     * A long with no unit stated or converted here; it is returned exactly as set.
     */
    private long ctime;
    private boolean canDelete;
    private boolean canEdit;
    /**
     * Not tied to any other field, so selecting a row does not check canEdit or canDelete. It
     * starts false in a new instance.
     */
    private boolean selected;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProxyIp() {
        return proxyIp;
    }

    public void setProxyIp(String proxyIp) {
        this.proxyIp = proxyIp;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRegionCn() {
        return regionCn;
    }

    public void setRegionCn(String regionCn) {
        this.regionCn = regionCn;
    }

    public String getRegionEn() {
        return regionEn;
    }

    public void setRegionEn(String regionEn) {
        this.regionEn = regionEn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getBindNum() {
        return bindNum;
    }

    public void setBindNum(int bindNum) {
        this.bindNum = bindNum;
    }

    public int getDefineFlag() {
        return defineFlag;
    }

    public void setDefineFlag(int defineFlag) {
        this.defineFlag = defineFlag;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
