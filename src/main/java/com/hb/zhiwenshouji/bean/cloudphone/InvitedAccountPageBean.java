/*
 * One invited account's record: account, user name, avatar, invite code, register and activation
 * times, an activation status code, an inviter type code and an order amount. Fields are stored
 * and returned as they are; instances are carried as the rows of InvitedAccountPageResult.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class InvitedAccountPageBean implements Serializable {
    private String account;
    /**
     * activeStatus and inviterType are ints with no named constants in this class; both read 0
     * when never set.
     */
    private int activeStatus;
    private String activeTime;
    private String avatar;
    private String inviteCode;
    private int inviterType;
    /**
     * orderAmount is text, so it must be parsed before any arithmetic or numeric sorting.
     */
    private String orderAmount;
    /**
     * registerTime and activeTime are plain strings; this class applies no date format or time
     * zone.
     */
    private String registerTime;
    private String userName;

    public String getAccount() {
        return this.account;
    }

    public int getActiveStatus() {
        return this.activeStatus;
    }

    public String getActiveTime() {
        return this.activeTime;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getInviteCode() {
        return this.inviteCode;
    }

    public int getInviterType() {
        return this.inviterType;
    }

    public String getOrderAmount() {
        return this.orderAmount;
    }

    public String getRegisterTime() {
        return this.registerTime;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviterType(int inviterType) {
        this.inviterType = inviterType;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
