/*
 * Holds one container's authorization record within an order: the order sid, the granting and
 * receiving accounts with their root office sids, the container's id, alias, sid and remark, the
 * authorization window as start and end times, cancellation reason and time, a status code and a
 * selected flag. Every value is only stored and returned; the class neither checks that the end
 * follows the start nor links status to the cancel fields.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class ContainerAuthOrderRecordsDetail implements Serializable {
        private long ctime;
        private String targetAccountName;
        private String targetAccountSid;
        /**
         * authOrderSid and sid are separate strings; nothing here relates one to the other.
         */
        private String authOrderSid;
        private String authAccountName;
        private String authAccountSid;
        /**
         * authEndTime and authStartTime are longs stored independently, so a record can hold an
         * end earlier than its start, or 0 for either when unset.
         */
        private long authEndTime;
        private String sid;
        private long authStartTime;
        private String ctrId;
        private String ctrAlias;
        private String containerSid;

    private String ctrRemark;

    private String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * cancelTime is an int while the other times in this class are long; assigning it from a long
     * needs a cast, and Java narrowing keeps only the low 32 bits.
     */
    private int cancelTime;

    public int getCancelTime() {
        return cancelTime;
    }

    /**
     * Until set, both root office sids are null, which callers reading them must allow for.
     */
    private String authRootOfficeSid;

    private String targetRootOfficeSid;

    public String getAuthRootOfficeSid() {
        return authRootOfficeSid;
    }

    public String getTargetRootOfficeSid() {
        return targetRootOfficeSid;
    }

    /**
     * selected is a mutable flag with both getter and setter, defaulting to false; it is
     * independent of status and of every other field.
     */
    private boolean selected;
        private int status;

    public boolean isSelected() {
        return selected;
    }

    public int getStatus() {
        return status;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuthAccountName() {
        return authAccountName;
    }

    public String getAuthAccountSid() {
        return authAccountSid;
    }

    public long getAuthEndTime() {
        return authEndTime;
    }

    public String getAuthOrderSid() {
        return authOrderSid;
    }

    public long getAuthStartTime() {
        return authStartTime;
    }

    public String getContainerSid() {
        return containerSid;
    }

    public long getCtime() {
        return ctime;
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

    public String getSid() {
        return sid;
    }

    public String getTargetAccountName() {
        return targetAccountName;
    }

    public String getTargetAccountSid() {
        return targetAccountSid;
    }

    public void setAuthAccountName(String authAccountName) {
        this.authAccountName = authAccountName;
    }

    public void setAuthAccountSid(String authAccountSid) {
        this.authAccountSid = authAccountSid;
    }

    public void setAuthEndTime(long authEndTime) {
        this.authEndTime = authEndTime;
    }

    public void setAuthOrderSid(String authOrderSid) {
        this.authOrderSid = authOrderSid;
    }

    public void setAuthRootOfficeSid(String authRootOfficeSid) {
        this.authRootOfficeSid = authRootOfficeSid;
    }

    public void setAuthStartTime(long authStartTime) {
        this.authStartTime = authStartTime;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelTime(int cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setContainerSid(String containerSid) {
        this.containerSid = containerSid;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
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

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTargetAccountName(String targetAccountName) {
        this.targetAccountName = targetAccountName;
    }

    public void setTargetAccountSid(String targetAccountSid) {
        this.targetAccountSid = targetAccountSid;
    }

    public void setTargetRootOfficeSid(String targetRootOfficeSid) {
        this.targetRootOfficeSid = targetRootOfficeSid;
    }
}
