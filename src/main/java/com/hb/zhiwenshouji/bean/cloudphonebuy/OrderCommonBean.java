/*
 * Describes one order line, with its core identity and pricing set through the eleven-argument
 * constructor or through setters. It also carries optional extras for other order kinds: SKU group
 * and renewal-price lists, level and SKU name, IP-related ids and durations, an auto-renew flag, a
 * country code, a ticket and several sid strings. Every member is stored and returned as given,
 * with no validation or computation, so any consistency between fields is the caller's
 * responsibility.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * 通用订单实体
 */
public class OrderCommonBean implements Serializable {
    /**
     * Leaves every field at its Java default: 0 for ints and null for strings and lists. Callers
     * fill it through setters.
     */
    public OrderCommonBean() {
    }

    /**
     * Sets only the eleven core fields. The lists, level, skuName, resType, googleCode, the IP
     * ids, autoRenew, countryCode, ipUid, ticket and both sids keep their defaults until their
     * setters are called. price and money are stored as given, and nothing here multiplies price
     * by num, so the caller keeps them consistent.
     */
    public OrderCommonBean(int type, String name, String price, int num, String money, String productCode, String skuCode, String aliasCode, String packageCode, String symbol, String unit) {
        this.type = type;
        this.name = name;
        this.price = price;
        this.num = num;
        this.money = money;
        this.productCode = productCode;
        this.skuCode = skuCode;
        this.aliasCode = aliasCode;
        this.packageCode = packageCode;
        this.symbol = symbol;
        this.unit = unit;
    }

    /**
     * type is a bare int code that this class never interprets.
     */
    private int type;//产品类型
    /**
     * 商品详细名字,商品型号
     */
    private String name;
    /**
     * 商品价格
     */
    private String price;
    /**
     * 商品数量
     */
    private int num;
    /**
     * 商品总价
     */
    private String money;
    private String productCode;
    private String skuCode;
    private String aliasCode;
    private String packageCode;

    //标价货币
    private String symbol;
    //货币简称
    private String unit;


    /**
     * Both lists are held by reference: the setter stores the caller's list and the getter returns
     * that same object, so edits through either side are shared. Java serialization of this object
     * also serializes these lists and their elements.
     */
    private List<SkuGroupsBean> skuGroupsBeanList;
    private List<RenewalPriceBean> renewalPriceBeans;

    /**
     * level is an int here and defaults to 0 when not set.
     */
    private int level;
    //型号名字
    private String skuName;
    private String resType;
    private String googleCode;
    //静态ip标识
    private int staticId;
    //动态ip标识
    private int dynamicId;
    //原生ip标识
    private int nativeId;
    //ip时长id
    private int ipDurationId;
    //ip使用时长
    private int proxyDuration;
    //国内海外标志-IP
    private int domestic;
    /**
     * countryCode and ipUid are free-form strings; neither is checked against domestic or the IP
     * ids.
     */
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIpUid() {
        return ipUid;
    }

    public void setIpUid(String ipUid) {
        this.ipUid = ipUid;
    }

    /**
     * Declared after its accessors. In Java, field position inside the class does not affect
     * behavior.
     */
    private String ipUid;


    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getIpDurationId() {
        return ipDurationId;
    }

    public void setIpDurationId(int ipDurationId) {
        this.ipDurationId = ipDurationId;
    }

    public int getProxyDuration() {
        return proxyDuration;
    }

    public void setProxyDuration(int proxyDuration) {
        this.proxyDuration = proxyDuration;
    }

    public int getDomestic() {
        return domestic;
    }

    public void setDomestic(int domestic) {
        this.domestic = domestic;
    }

    public int getNativeId() {
        return nativeId;
    }

    public void setNativeId(int nativeId) {
        this.nativeId = nativeId;
    }

    public String getGoogleCode() {
        return googleCode;
    }

    public void setGoogleCode(String googleCode) {
        this.googleCode = googleCode;
    }

    //是否自动续费标志位
    private int autoRenew;

    public int getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(int autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public int getStaticId() {
        return staticId;
    }

    public void setStaticId(int staticId) {
        this.staticId = staticId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }


    /**
     * ticket, cloudDiskHistorySid and modelSid are opaque strings, stored as given and null until
     * set.
     */
    private String ticket;

    private String cloudDiskHistorySid;
    private String modelSid;

    public String getModelSid() {
        return modelSid;
    }

    public void setModelSid(String modelSid) {
        this.modelSid = modelSid;
    }

    public String getCloudDiskHistorySid() {
        return cloudDiskHistorySid;
    }

    public void setCloudDiskHistorySid(String cloudDiskHistorySid) {
        this.cloudDiskHistorySid = cloudDiskHistorySid;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public List<RenewalPriceBean> getRenewalPriceBeans() {
        return renewalPriceBeans;
    }

    public void setRenewalPriceBeans(List<RenewalPriceBean> renewalPriceBeans) {
        this.renewalPriceBeans = renewalPriceBeans;
    }

    public String getAliasCode() {
        return aliasCode;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public List<SkuGroupsBean> getSkuGroupsBeanList() {
        return skuGroupsBeanList;
    }

    public void setSkuGroupsBeanList(List<SkuGroupsBean> skuGroupsBeanList) {
        this.skuGroupsBeanList = skuGroupsBeanList;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }


    /**
     * Returns the raw type code set by the constructor or by setType, or 0 if neither set it.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
