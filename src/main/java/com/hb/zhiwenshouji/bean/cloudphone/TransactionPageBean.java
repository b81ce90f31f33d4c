/*
 * Holds one transaction row with its amount, balances before and after, direction, currency, ids
 * and numbers for orders, payments, wallet and account, operator details and time strings. Every
 * field except type is a String, and nothing is parsed, validated or converted here, so callers
 * own all numeric and date handling. equals and hashCode are not overridden, so two rows with the
 * same values are equal only if they are the same instance, which matters when comparing lists.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class TransactionPageBean implements Serializable {

    private String remark;
    private String merchantId;
    /**
     * Amounts are text. Converting them with a binary floating type can round decimal values,
     * while keeping them as strings preserves the digits exactly as received.
     */
    private String amount;
    private String operatorType;
    /**
     * The only primitive field. It defaults to 0 when the data omits it, so 0 cannot be told apart
     * from an absent value.
     */
    private int type;
    private String walletId;
    private String transactionNo;
    /**
     * utime and ctime are strings, not numbers. Sorting rows by them compares text, which matches
     * time order only if every value uses the same fixed-width format.
     */
    private String utime;
    private String orderItemId;
    private String externalTransactionId;
    private String id;
    private String bizNo;
    private String bizType;
    private String paymentNo;
    private String substationId;
    /**
     * balanceBefore and balanceAfter are stored as given. No check ties them to amount or
     * direction, so any consistency between them depends on the data supplied.
     */
    private String balanceAfter;
    private String balanceBefore;
    /**
     * A string, so its accepted values are whatever the data sends. Callers should compare it with
     * equals, not ==.
     */
    private String direction;
    private String operatorId;
    private String ctime;
    private String payCode;
    private String walletVersion;
    private String orderNo;
    private String providerCode;
    private String operatorName;
    /**
     * The currency code stays as text and has no link to amount in this class.
     */
    private String currency;
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalanceAfter() {
        return balanceAfter;
    }

    public String getBalanceBefore() {
        return balanceBefore;
    }

    public String getBizNo() {
        return bizNo;
    }

    public String getBizType() {
        return bizType;
    }

    public String getCtime() {
        return ctime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDirection() {
        return direction;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public String getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubstationId() {
        return substationId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public int getType() {
        return type;
    }

    public String getUtime() {
        return utime;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getWalletVersion() {
        return walletVersion;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalanceAfter(String balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public void setBalanceBefore(String balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSubstationId(String substationId) {
        this.substationId = substationId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setWalletVersion(String walletVersion) {
        this.walletVersion = walletVersion;
    }
}
