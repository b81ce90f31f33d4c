/*
 * Describes one authorization order row as held in a paged listing: who granted and who received
 * access, by account name and sid, how many containers it covers, its order number, type and
 * status codes, and its creation time. It is a field-and-accessor holder with no behavior.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class ContainerAuthOrderPageBean implements Serializable {
        /**
         * ctime is a long that reads 0 when never set.
         */
        private long ctime;
        private String targetAccountName;
        private String targetAccountSid;
        /**
         * authorizationType and orderStatus are bare ints; no set of valid codes is enforced here,
         * and an unset value reads 0.
         */
        private int authorizationType;
        private int orderStatus;
        private String authAccountName;
        private String authAccountSid;
        private String sid;
        /**
         * containerCount is stored as given and is not tied to any list of containers in this
         * object.
         */
        private int containerCount;
        private String orderNo;

    public String getAuthAccountName() {
        return authAccountName;
    }

    public String getAuthAccountSid() {
        return authAccountSid;
    }

    public int getAuthorizationType() {
        return authorizationType;
    }

    public int getContainerCount() {
        return containerCount;
    }

    public long getCtime() {
        return ctime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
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

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }

    public void setContainerCount(int containerCount) {
        this.containerCount = containerCount;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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
}
