/*
 * A flat data holder for one reward record tied to an order: buyer account and avatar, order
 * number and type, package, payment amount and time, quantity, and the reward's amount, ratio,
 * status, time and type. Each numeric code is paired with a separate name string (orderType and
 * orderTypeName, rewardStatus and rewardStatusName, rewardType and rewardTypeName), and neither
 * side of a pair is derived from the other here. Fields are only stored and returned, with no
 * validation or conversion.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class InviteRewardDetailBean implements Serializable {
    private String avatar;
    private String buyerAccount;
    private String orderNo;
    private int orderType;
    private String orderTypeName;
    private String packageName;
    /**
     * payAmount, rewardAmount and rewardRatio are held as text, so no parsing, rounding or
     * arithmetic happens in this class; a consumer that needs numbers must parse them and handle
     * null or malformed text itself.
     */
    private String payAmount;
    /**
     * payTime and rewardTime are plain strings, and this class imposes no date format or time zone
     * on them, so their layout is whatever the supplier of the data sets.
     */
    private String payTime;
    private int quantity;
    private String rewardAmount;
    private String rewardRatio;
    /**
     * The int codes orderType, rewardStatus and rewardType read 0 when never set, which cannot be
     * told apart from a real code of 0.
     */
    private int rewardStatus;
    private String rewardStatusName;
    private String rewardTime;
    private int rewardType;
    private String rewardTypeName;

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

    public String getPackageName() {
        return this.packageName;
    }

    public String getPayAmount() {
        return this.payAmount;
    }

    public String getPayTime() {
        return this.payTime;
    }

    public int getQuantity() {
        return this.quantity;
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

    public String getRewardStatusName() {
        return this.rewardStatusName;
    }

    public String getRewardTime() {
        return this.rewardTime;
    }

    public int getRewardType() {
        return this.rewardType;
    }

    public String getRewardTypeName() {
        return this.rewardTypeName;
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

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    public void setRewardStatusName(String rewardStatusName) {
        this.rewardStatusName = rewardStatusName;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardTypeName(String rewardTypeName) {
        this.rewardTypeName = rewardTypeName;
    }
}
