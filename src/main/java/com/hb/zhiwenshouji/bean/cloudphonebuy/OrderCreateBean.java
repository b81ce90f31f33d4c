/*
 * Carries the result of creating an order: its number, expiry, amount in three separately stored
 * forms, currency labels, and what is needed to start payment (method, provider, links and a
 * free-form parameter map). Every accessor reads or writes one field directly, so nothing is
 * validated or converted. Unset numbers stay 0 and unset references stay null. Java serialization
 * of an instance also writes payParams, so every value placed in that map must itself be
 * serializable.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.Map;

public class OrderCreateBean implements Serializable {
    /**
     * 币种
     */
    private String currency;

    /**
     * 币种符号
     */
    private String currencySymbol;

    /**
     * 币种单位
     */
    private String currencyUnit;

    /**
     * 订单描述或备注
     */
    private String description;

    /**
     * 订单过期时间
     */
    private long expireTime;

    /**
     * 线上支付金额，单位：元
     */
    private String onlinePayAmountYuan;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 支付金额
     */
    private int payAmount;

    /**
     * 支付金额，单位：元
     */
    private double payAmountYuan;

    /**
     * 支付图标
     */
    private String payIcon;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 支付参数
     */
    private Map<String, Object> payParams;

    /**
     * 支付提供商
     */
    private String payProvider;

    /**
     * 支付场景
     */
    private int payScene;

    /**
     * 支付类型
     */
    private int payType;

    /**
     * 支付链接
     */
    private String payUrl;

    /**
     * 支付状态
     */
    private String paymentStatus;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 支付二维码URL
     */
    private String qrcodeUrl;

    /**
     * 支付流水号
     */
    private String transactionId;

    // Getter 和 Setter

    public String getCurrency() {
        // Returns the stored currency string as given; nothing here checks it against
        // currencySymbol or currencyUnit.
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * Stored as given, and the class neither says its unit nor compares it with the clock. An
     * instance that never had it set reports 0.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getOnlinePayAmountYuan() {
        return onlinePayAmountYuan;
    }

    /**
     * Kept as a String, while payAmountYuan is a double and payAmount an int. No setter updates
     * the others, so the three can disagree if only one is set.
     */
    public void setOnlinePayAmountYuan(String onlinePayAmountYuan) {
        this.onlinePayAmountYuan = onlinePayAmountYuan;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayAmount() {
        return payAmount;
    }

    /**
     * Whole-number amount with no unit stated in this class; nothing converts between it and the
     * yuan fields, so the caller keeps them consistent.
     */
    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public double getPayAmountYuan() {
        return payAmountYuan;
    }

    /**
     * A double cannot hold every decimal fraction exactly; for example, 0.1 + 0.2 is not exactly
     * 0.3. Round or format it before showing or comparing amounts.
     */
    public void setPayAmountYuan(double payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public String getPayIcon() {
        return payIcon;
    }

    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public Map<String, Object> getPayParams() {
        return payParams;
    }

    /**
     * Stores the caller's map itself, not a copy, and getPayParams hands back that same object, so
     * edits made through either are shared. It stays null until set.
     */
    public void setPayParams(Map<String, Object> payParams) {
        this.payParams = payParams;
    }

    public String getPayProvider() {
        return payProvider;
    }

    public void setPayProvider(String payProvider) {
        this.payProvider = payProvider;
    }

    public int getPayScene() {
        return payScene;
    }

    /**
     * payScene and payType are bare ints whose codes this class gives no meaning; unset, they read
     * 0.
     */
    public void setPayScene(int payScene) {
        this.payScene = payScene;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Stored as a String here, whereas OrderDetailBean keeps its status as an int, so the two
     * cannot be compared directly.
     */
    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    /**
     * Spelled qrcodeUrl here but qrCodeUrl in OrderDetailBean; keep each spelling when renaming.
     */
    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
