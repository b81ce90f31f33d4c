/*
 * Describes an existing order: amounts, timestamps, currency labels, product, status and the same
 * payment details that OrderCreateBean carries. Each field has one getter and one setter that read
 * or write it directly, with no validation, conversion or link between fields. Unset primitives
 * read 0 and unset references read null, so a caller cannot tell an unset numeric field from a
 * real 0. Java serialization of an instance includes payParams, so any values stored there must be
 * serializable.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.Map;

public class OrderDetailBean implements Serializable {

    /**
     * Integer amount with no unit given. amountHkd and amountYuan are separate doubles that no
     * method here derives from it, so whoever fills the bean must set all three consistently.
     */
    private int amount;
    private double amountHkd;
    private double amountYuan;
    /**
     * createTime and expires are longs whose unit this class does not fix. payTime is kept as a
     * String, so it cannot be compared with them without parsing.
     */
    private long createTime;
    private String currency;
    private String currencySymbol;
    private String currencyUnit;
    private String description;
    private long expires;
    private String merchantOrderId;
    /**
     * Free-form text kept next to the numeric amounts; nothing here builds it from them.
     */
    private String multiCurrencyDisplay;
    private String orderNo;
    private String payIcon;
    private String payMethod;
    /**
     * Held by reference: setPayParams stores the caller's map and getPayParams returns it, so
     * changes made through either side are visible to both.
     */
    private Map<String, Object> payParams;
    private String payProvider;
    private int payScene;
    private String payTime;
    private int payType;
    private String payUrl;
    private String productName;
    /**
     * productType and status are plain int codes with no meaning defined here. status is numeric,
     * unlike OrderCreateBean's String paymentStatus.
     */
    private int productType;
    /**
     * Spelled qrCodeUrl here, while OrderCreateBean uses qrcodeUrl.
     */
    private String qrCodeUrl;
    private int status;
    private String transactionId;

    public int getAmount() {
        return amount;
    }

    public double getAmountHkd() {
        return amountHkd;
    }

    public double getAmountYuan() {
        return amountYuan;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getDescription() {
        return description;
    }

    public long getExpires() {
        return expires;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public String getMultiCurrencyDisplay() {
        return multiCurrencyDisplay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public Map<String, Object> getPayParams() {
        return payParams;
    }

    public String getPayProvider() {
        return payProvider;
    }

    public int getPayScene() {
        return payScene;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountHkd(double amountHkd) {
        this.amountHkd = amountHkd;
    }

    /**
     * Overwrites only amountYuan; amount and amountHkd keep whatever values they had.
     */
    public void setAmountYuan(double amountYuan) {
        this.amountYuan = amountYuan;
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

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Replaces the expiry with no check that it falls after createTime.
     */
    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public void setMultiCurrencyDisplay(String multiCurrencyDisplay) {
        this.multiCurrencyDisplay = multiCurrencyDisplay;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayParams(Map<String, Object> payParams) {
        this.payParams = payParams;
    }

    public void setPayProvider(String payProvider) {
        this.payProvider = payProvider;
    }

    public void setPayScene(int payScene) {
        this.payScene = payScene;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
