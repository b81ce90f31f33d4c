/*
 * Mutable Serializable record of one order: identifiers, type and status codes, amounts, payment
 * details, times, a nested IpOrderDetailBean and a list of GetOrderDetailItem sub-entries. Every
 * method is a plain getter or setter, so no value is computed, converted or checked here. Nested
 * objects are stored and returned by reference, and Java serialization of an order needs them and
 * the list object to be serializable too.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import com.hb.zhiwenshouji.bean.ip.IpOrderDetailBean;

import java.io.Serializable;
import java.util.List;

public class GetOrderDetailBean implements Serializable {

    /**
     * createTime and remainingTime are longs while payTime is a String, so comparing them needs a
     * conversion outside this class.
     */
    private long createTime;
    private String currency;
    private String currencySymbol;
    /**
     * Each of discountAmount, payAmount and totalAmount comes as an int field plus a separate
     * String field with the Yuan suffix. The pairs are set independently, so nothing keeps the
     * String matching the int.
     */
    private int discountAmount;
    private String discountAmountYuan;
    /**
     * ipOrderDetail is null until set, and callers reading it must handle that.
     */
    private IpOrderDetailBean ipOrderDetail;
    /**
     * num defaults to 0 and is not checked against the size of subList.
     */
    private int num;
    /**
     * optType, orderStatus, payStatus and productType are bare ints defaulting to 0, with no
     * constants or range checks attached here.
     */
    private int optType;
    private String orderNo;
    private int orderStatus;
    /**
     * Nothing here checks that payAmount relates to totalAmount and discountAmount in any way.
     */
    private int payAmount;
    private String payAmountYuan;
    private String payChannel;
    private int payStatus;
    private String payTime;
    private int productType;
    private long remainingTime;
    private int totalAmount;
    private String totalAmountYuan;
    /**
     * subList is null until setSubList is called, and getSubList returns that same list object, so
     * callers share it.
     */
    private List<GetOrderDetailItem> subList;

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountAmountYuan() {
        return discountAmountYuan;
    }

    public IpOrderDetailBean getIpOrderDetail() {
        return ipOrderDetail;
    }

    public int getNum() {
        return num;
    }

    public int getOptType() {
        return optType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getProductType() {
        return productType;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public List<GetOrderDetailItem> getSubList() {
        return subList;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountYuan() {
        return totalAmountYuan;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountYuan(String discountAmountYuan) {
        this.discountAmountYuan = discountAmountYuan;
    }

    public void setIpOrderDetail(IpOrderDetailBean ipOrderDetail) {
        this.ipOrderDetail = ipOrderDetail;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayAmountYuan(String payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setSubList(List<GetOrderDetailItem> subList) {
        this.subList = subList;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountYuan(String totalAmountYuan) {
        this.totalAmountYuan = totalAmountYuan;
    }
}
