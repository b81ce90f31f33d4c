/*
 * Carries one static proxy as plain fields, each read and written through its own getter and
 * setter without checks or conversions. Most numbers are primitives that read 0 or false until
 * set, but expireTime and status are wrappers that can hold null, so code reading them must handle
 * that case. No method links one field to another: valid, status and expireTime are stored side by
 * side, and nothing here decides from them whether the proxy is usable.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One static proxy: address and credentials, protocol (1 socks5, 2 http), node and line, the
 * resource type (5 = custom), the user's own flag (defineFlag 1), expiry (milliseconds, null
 * when it has none), status, validity (1 valid), phones bound; selected is the local flag.
 */
public class ProxyStaticBean implements Serializable {
    private String uid;
    private String name;
    private String remark;
    private String proxyIp;
    /**
     * An int port with no range check, 0 when unset.
     */
    private int proxyPort;
    private String account;
    private String password;
    private int protocol;
    private String region;
    private String nodeId;
    private String lineTypeName;
    /**
     * Kept as a String, so checking for the custom type takes a string comparison such as
     * "5".equals(resType), not an int comparison.
     */
    private String resType;
    private int defineFlag;
    private int duration;
    /**
     * A Long, so getExpireTime can return null. Unboxing that into a long, as in long t =
     * getExpireTime(), throws NullPointerException, so check for null first.
     */
    private Long expireTime;
    /**
     * An Integer for the same reason as expireTime: it may be null, and comparing it with == 1
     * unboxes it and throws if it is null.
     */
    private Integer status;
    /**
     * A plain int, unlike status, so an unset value reads 0, which is not the valid code.
     */
    private int valid;
    private int bindNum;
    private boolean canDelete;
    private boolean canEdit;
    private boolean selected;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProxyIp() {
        return proxyIp;
    }

    public void setProxyIp(String proxyIp) {
        this.proxyIp = proxyIp;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort) {
        this.proxyPort = proxyPort;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getLineTypeName() {
        return lineTypeName;
    }

    public void setLineTypeName(String lineTypeName) {
        this.lineTypeName = lineTypeName;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public int getDefineFlag() {
        return defineFlag;
    }

    public void setDefineFlag(int defineFlag) {
        this.defineFlag = defineFlag;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getBindNum() {
        return bindNum;
    }

    public void setBindNum(int bindNum) {
        this.bindNum = bindNum;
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

    /**
     * Changes only this local flag; it is not tied to canEdit, canDelete or any other field.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
