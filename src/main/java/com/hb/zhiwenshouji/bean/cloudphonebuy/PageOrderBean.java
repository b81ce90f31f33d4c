/*
 * Represents one order as listed on a page: product and SKU details, operation type, period,
 * quantity, order and payment status, paid and discount amounts in two string forms, currency
 * codes, an alias code and a nested ExtensionsBean. Apart from plain accessors, its one piece of
 * logic is getItemType, which turns the productType/optType pair into a single view-type code.
 * Changing either of those fields therefore changes the code returned.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hb.zhiwenshouji.bean.cloudphone.ExtensionsBean;

/**
 * 订单实体
 */
public class PageOrderBean implements MultiItemEntity, Serializable {
    /**
     * Together with optType, this field is the only input to getItemType.
     */
    private int productType;
    private String productName;
    private int optType;
    private String skuCode;
    private String skuName;
    /**
     * level is held as a String in this class.
     */
    private String level;
    private int unit;
    private int num;
    private int period;
    private String orderNo;
    private int orderStatus;
    /**
     * 实际支付的金额
     */
    private String payAmount;
    /**
     * payAmount and payAmountYuan are independent strings, and nothing here derives one from the
     * other.
     */
    private String payAmountYuan;
    private int payStatus;
    /**
     * 折扣金额
     */
    private String discountAmount;
    //折扣金额(元)
    private String discountAmountYuan;
    private String itemProductName;

    //币种简称
    private String currency;
    //币种中文简称
    private String currencyName;

    public String getAliasCode() {
        return aliasCode;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    private String aliasCode;
    /**
     * Held by reference, so the setter stores and the getter returns the same ExtensionsBean
     * instance.
     */
    private ExtensionsBean extensionInfo;

    /**
     * 由产品类型和操作类型组合得到条目类型,未匹配时返回0
     */
    @Override
    public int getItemType() {
        // Each listed pair maps to productType * 10 + optType; for example, productType 6 with
        // optType 3 gives 63. The pairs are distinct, so the order of the checks does not matter.
        // Supporting a new pair needs a new branch, because the formula is never applied in
        // general.
        if (productType == 1 && optType == 1)
            return 11;
        if (productType == 1 && optType == 2)
            return 12;
        if (productType == 1 && optType == 7)
            return 17;
        if (productType == 3 && optType == 1)
            return 31;
        if (productType == 6 && optType == 1)
            return 61;
        if (productType == 6 && optType == 2)
            return 62;
        if (productType == 6 && optType == 3)
            return 63;
        if (productType == 4 && optType == 1)
            return 41;
        if (productType == 4 && optType == 2)
            return 42;
        if (productType == 7 && optType == 6)
            return 76;
        if (productType == 7 && optType == 3)
            return 73;
        if (productType == 8 && optType == 1)
            return 81;
        if (productType == 8 && optType == 2)
            return 82;

        // Examples that reach here: productType 1 with optType 3, and productType 7 with optType
        // 1. Callers must handle 0 as a separate item type.
        return 0;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public ExtensionsBean getExtensionInfo() {
        return extensionInfo;
    }

    public void setExtensionInfo(ExtensionsBean extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public String getItemProductName() {
        return itemProductName;
    }

    public void setItemProductName(String itemProductName) {
        this.itemProductName = itemProductName;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public void setPayAmountYuan(String payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountAmountYuan() {
        return discountAmountYuan;
    }

    public void setDiscountAmountYuan(String discountAmountYuan) {
        this.discountAmountYuan = discountAmountYuan;
    }
}
