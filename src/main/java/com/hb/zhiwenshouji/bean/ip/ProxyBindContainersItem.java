/*
 * Describes one container entry with ctrId, ctrAlias, aliasCode, ctrRemark, a long expire value, a
 * group name and sid, and a selected flag, each stored exactly as set.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class ProxyBindContainersItem implements Serializable {
    private String aliasCode;
    private String ctrAlias;
    private String ctrId;
    private String ctrRemark;
    /**
     * A long starting at 0, so a value never set looks the same as 0; this class gives it no unit
     * and compares it with nothing.
     */
    private long expire;
    private String groupName;
    private String groupSid;
    /**
     * Primitive false by default and kept per item, so selecting one item leaves every other
     * item's flag unchanged.
     */
    private boolean selected;

    public String getAliasCode() {
        return aliasCode;
    }

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public String getCtrRemark() {
        return ctrRemark;
    }

    public long getExpire() {
        return expire;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSid() {
        return groupSid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setCtrRemark(String ctrRemark) {
        this.ctrRemark = ctrRemark;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSid(String groupSid) {
        this.groupSid = groupSid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
