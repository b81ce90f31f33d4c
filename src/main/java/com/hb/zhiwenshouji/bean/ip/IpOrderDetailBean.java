/*
 * Holds one order's detail as twenty-one independent mutable fields covering ids, status codes,
 * amounts, times, traffic and location text. Nothing here checks that payAmount, rechargeAmount,
 * giftAmount and unitPrice agree, or that expireTime is after createTime; values are kept exactly
 * as set.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class IpOrderDetailBean implements Serializable {
    /**
     * availableTraffic is a String while internetTraffic is a double, so arithmetic between them
     * needs a parse such as Double.parseDouble first, which throws NumberFormatException on
     * non-numeric text.
     */
    private String availableTraffic;
    private int comboId;
    /**
     * createTime and expireTime are long values while payTime is a String, so comparing the
     * payment time with either needs a parse step first.
     */
    private long createTime;
    private long expireTime;
    private double giftAmount;
    /**
     * A long id, unlike the int ids of DynamicProductsBean and IpAggregationNode; narrowing it to
     * int silently drops the bits above 2147483647.
     */
    private long id;
    private double internetTraffic;
    private int length;
    private String node;
    private String num;
    private String orderNo;
    /**
     * orderStatus and payStatus are separate int codes, both 0 until set, so a 0 cannot be told
     * apart from a status never set.
     */
    private int orderStatus;
    /**
     * Amounts are doubles, so totals built from them carry binary rounding; for example 0.1 + 0.2
     * evaluates to 0.30000000000000004.
     */
    private double payAmount;
    private int payStatus;
    private String payTime;
    private String payType;
    private double rechargeAmount;
    private String regionProvince;
    private String remark;
    /**
     * A String here, matching IpAggregationBean but not the int resType in DynamicProductsBean.
     */
    private String resType;
    private double unitPrice;

    public String getAvailableTraffic() {
        return availableTraffic;
    }

    public int getComboId() {
        return comboId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public double getGiftAmount() {
        return giftAmount;
    }

    public long getId() {
        return id;
    }

    public double getInternetTraffic() {
        return internetTraffic;
    }

    public int getLength() {
        return length;
    }

    public String getNode() {
        return node;
    }

    public String getNum() {
        return num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public String getRegionProvince() {
        return regionProvince;
    }

    public String getRemark() {
        return remark;
    }

    public String getResType() {
        return resType;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setAvailableTraffic(String availableTraffic) {
        this.availableTraffic = availableTraffic;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setGiftAmount(double giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInternetTraffic(double internetTraffic) {
        this.internetTraffic = internetTraffic;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setRegionProvince(String regionProvince) {
        this.regionProvince = regionProvince;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
