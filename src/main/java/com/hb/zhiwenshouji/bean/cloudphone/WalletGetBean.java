/*
 * Mutable Serializable record of one wallet: ids, currency, status, balance, running totals, and
 * time and version strings. Every method is a plain getter or setter, so values pass through
 * exactly as set, and nothing here parses, converts or checks them.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class WalletGetBean implements Serializable {

    private String accountId;
    /**
     * balance is the only numeric field; it is a long and starts at 0, while the three totals
     * below are Strings, so any arithmetic between balance and the totals needs a parse step
     * outside this class.
     */
    private long balance;
    private String currency;
    private String id;
    private String status;
    private String substationId;
    /**
     * The three totals are stored independently; nothing here derives balance from them or checks
     * them against each other.
     */
    private String totalDebitAmount;
    private String totalRechargeAmount;
    private String totalRefundAmount;
    /**
     * utime and ctime are plain Strings with no format enforced. The ctime accessors sit first in
     * the class but behave the same as the rest.
     */
    private String utime;
    private String version;
    private String ctime;

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getSubstationId() {
        return substationId;
    }

    public String getTotalDebitAmount() {
        return totalDebitAmount;
    }

    public String getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public String getTotalRefundAmount() {
        return totalRefundAmount;
    }

    public String getUtime() {
        return utime;
    }

    public String getVersion() {
        return version;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubstationId(String substationId) {
        this.substationId = substationId;
    }

    public void setTotalDebitAmount(String totalDebitAmount) {
        this.totalDebitAmount = totalDebitAmount;
    }

    public void setTotalRechargeAmount(String totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    public void setTotalRefundAmount(String totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
