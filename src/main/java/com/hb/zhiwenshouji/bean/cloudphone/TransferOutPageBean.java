/*
 * Holds one transfer-out record: an order number, a sid, names, mobile numbers and office names
 * for both sides of the transfer, a transfer type, a creation time and a container count. The
 * class only stores values, and Java serialization carries it between components. The numeric
 * fields are primitives, so an absent value reads as 0, not null.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class TransferOutPageBean implements Serializable {

    private String orderNo;
    private String transferInAccountName;
    private String transferOutAccountName;
    /**
     * Mobile numbers are strings, so leading zeros or a leading plus sign stay as received and no
     * numeric conversion happens here.
     */
    private String transferOutAccountMobile;
    private String sid;
    private String transferInOfficeName;
    private String transferOutOfficeName;
    /**
     * An int type code that defaults to 0 when absent; this class gives no meaning to any value.
     */
    private int transferType;
    /**
     * A primitive long, so a record without a time holds 0. A formatter treating it as epoch
     * milliseconds would then show the epoch origin rather than a blank.
     */
    private long ctime;
    private String transferInAccountMobile;
    /**
     * Defaults to 0 when absent and is not checked against anything else in the record.
     */
    private int containerCount;

    public int getContainerCount() {
        return containerCount;
    }

    public long getCtime() {
        return ctime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSid() {
        return sid;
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

    public void setContainerCount(int containerCount) {
        this.containerCount = containerCount;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSid(String sid) {
        this.sid = sid;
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
