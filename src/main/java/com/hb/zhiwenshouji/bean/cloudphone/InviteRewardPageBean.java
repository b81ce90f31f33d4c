/*
 * A leaner reward record than InviteRewardDetailBean, carried as the rows of
 * InviteRewardPageResult. It keeps buyer, order, payment amount, reward amount, ratio, status and
 * time, but has no package, quantity, pay time or status and type name fields. Values are only
 * stored and returned.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class InviteRewardPageBean implements Serializable {
    private String avatar;
    private String buyerAccount;
    private String orderNo;
    private int orderType;
    private String orderTypeName;
    /**
     * payAmount, rewardAmount and rewardRatio are strings, so any sum or comparison needs parsing
     * first; compared as text, "9.00" sorts after "10.00".
     */
    private String payAmount;
    private String rewardAmount;
    private String rewardRatio;
    /**
     * Only the numeric status code is kept here, with no matching name field; it reads 0 when
     * unset.
     */
    private int rewardStatus;
    /**
     * rewardTime is a plain string with no format enforced by this class.
     */
    private String rewardTime;

    public String getAvatar() {
        return this.avatar;
    }

    public String getBuyerAccount() {
        return this.buyerAccount;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public String getOrderTypeName() {
        return this.orderTypeName;
    }

    public String getPayAmount() {
        return this.payAmount;
    }

    public String getRewardAmount() {
        return this.rewardAmount;
    }

    public String getRewardRatio() {
        return this.rewardRatio;
    }

    public int getRewardStatus() {
        return this.rewardStatus;
    }

    public String getRewardTime() {
        return this.rewardTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardRatio(String rewardRatio) {
        this.rewardRatio = rewardRatio;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }
}
