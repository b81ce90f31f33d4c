/*
 * Mutable Serializable row for one withdrawal application: application number, amount, fee,
 * method, receiving account, two times and an int status. Each member is a plain getter or setter
 * with no conversion or checks.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class WithdrawalApplyPageBean implements Serializable {

    private String applyNo;
    /**
     * applyTimeStamp and paymentTime are Strings, so no time format and no ordering between them
     * is enforced here.
     */
    private String applyTimeStamp;
    /**
     * fee and withdrawalAmount are Strings as well; nothing here parses them or computes one from
     * the other, so any arithmetic needs a conversion outside this class.
     */
    private String fee;
    private String paymentTime;
    private String receivingAccount;
    private String withdrawalAmount;
    private String withdrawalMethod;
    /**
     * status is the only int field; it defaults to 0 and accepts any value, with no meaning
     * attached in this class.
     */
    private int status;

    public String getApplyNo() {
        return applyNo;
    }

    public String getApplyTimeStamp() {
        return applyTimeStamp;
    }

    public String getFee() {
        return fee;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getReceivingAccount() {
        return receivingAccount;
    }

    public int getStatus() {
        return status;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getWithdrawalMethod() {
        return withdrawalMethod;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setApplyTimeStamp(String applyTimeStamp) {
        this.applyTimeStamp = applyTimeStamp;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setReceivingAccount(String receivingAccount) {
        this.receivingAccount = receivingAccount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public void setWithdrawalMethod(String withdrawalMethod) {
        this.withdrawalMethod = withdrawalMethod;
    }
}
