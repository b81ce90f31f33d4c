/*
 * Holds the detail of one transfer: a boolean status with a fail reason, the transfer type, names,
 * mobile numbers and office names for both sides, a creation time, and an id, alias and remark
 * with the ctr prefix. The class only stores values for Java serialization and UI use; it enforces
 * no link between status and failReason.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class TransferPageDetailBean implements Serializable {

    /**
     * A primitive boolean, so a missing value reads as false, the same as an explicit false.
     */
    private boolean status;
    /**
     * Stored whatever status holds; callers decide when to show it and must handle null.
     */
    private String failReason;
    private int transferType;
    private String transferInAccountName;
    private String transferOutAccountName;
    private String transferOutAccountMobile;
    private String ctrId;
    private String transferInOfficeName;
    private String transferOutOfficeName;
    /**
     * A primitive long that defaults to 0 when absent, as in TransferOutPageBean.
     */
    private long ctime;
    private String ctrAlias;
    /**
     * Kept as a string, so the number's formatting stays exactly as received.
     */
    private String transferInAccountMobile;
    private String ctrRemark;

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

    public String getFailReason() {
        return failReason;
    }

    public String getTransferInAccountMobile() {
        return transferInAccountMobile;
    }

    public String getTransferInAccountName() {
        return transferInAccountName;
    }

    public String getTransferInOfficeName() {
        return transferInOfficeName;
    }

    public String getTransferOutAccountMobile() {
        return transferOutAccountMobile;
    }

    public String getTransferOutAccountName() {
        return transferOutAccountName;
    }

    public String getTransferOutOfficeName() {
        return transferOutOfficeName;
    }

    public int getTransferType() {
        return transferType;
    }

    public boolean isStatus() {
        return status;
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

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTransferInAccountMobile(String transferInAccountMobile) {
        this.transferInAccountMobile = transferInAccountMobile;
    }

    public void setTransferInAccountName(String transferInAccountName) {
        this.transferInAccountName = transferInAccountName;
    }

    public void setTransferInOfficeName(String transferInOfficeName) {
        this.transferInOfficeName = transferInOfficeName;
    }

    public void setTransferOutAccountMobile(String transferOutAccountMobile) {
        this.transferOutAccountMobile = transferOutAccountMobile;
    }

    public void setTransferOutAccountName(String transferOutAccountName) {
        this.transferOutAccountName = transferOutAccountName;
    }

    public void setTransferOutOfficeName(String transferOutOfficeName) {
        this.transferOutOfficeName = transferOutOfficeName;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }
}
