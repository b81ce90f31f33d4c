/*
 * Mutable Serializable description of one SKU offering: codes, name, description, several price
 * values, currency, stock, level, tags, app lists, a package list and display flags. Every method
 * is a plain getter or setter, so all values pass through as set, and none is derived from
 * another. Lists and the nested ExtensionsBean are stored and returned by reference, without
 * copying. Java serialization of an instance also needs the actual list objects and nested beans
 * to be serializable.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;
import com.hb.zhiwenshouji.bean.cloudphone.ExtensionsBean;

public class ContainerSkuListItem implements Serializable {

    private String aliasCode;
    /**
     * appList and unAppList are two separate lists of FitHotAppBean; nothing here fills either one
     * or keeps them disjoint.
     */
    private List<FitHotAppBean> appList;
    private String currencySymbol;
    private String currencyUnit;
    private boolean defaultShow;
    private String des;
    /**
     * discountPrice, favorablePrice and originalPrice are Strings while price is an int, and no
     * method converts between them, so the values can disagree.
     */
    private String discountPrice;
    private ExtensionsBean extensions;
    private String favorablePrice;
    private int level;
    private String originalPrice;
    private List<ContainerPackageVoItem> packageList;
    /**
     * price and saleStock default to 0 and accept negative values unchecked.
     */
    private int price;
    private int saleStock;
    /**
     * defaultShow and selected are separate flags, both false until set.
     */
    private boolean selected;
    private String skuCode;
    private String skuName;
    /**
     * tags is a single String and tagList is a list; neither is built from the other here, so they
     * must be set separately.
     */
    private String tags;
    /**
     * unitPriceStr is not computed from price and is null until set.
     */
    private String unitPriceStr;

    /**
     * getTagList sits above the tagList field it reads; Java allows this because field declaration
     * order does not matter inside method bodies.
     */
    public List<String> getTagList() {
        return tagList;
    }

    /**
     * tagList is null until setTagList is called.
     */
    private List<String> tagList;
    private List<FitHotAppBean> unAppList;

    public String getTags() {
        return tags;
    }

    public String getAliasCode() {
        return aliasCode;
    }

    public List<FitHotAppBean> getAppList() {
        return appList;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public String getDes() {
        return des;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public ExtensionsBean getExtensions() {
        return extensions;
    }

    public String getFavorablePrice() {
        return favorablePrice;
    }

    public int getLevel() {
        return level;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public List<ContainerPackageVoItem> getPackageList() {
        return packageList;
    }

    public int getPrice() {
        return price;
    }

    public int getSaleStock() {
        return saleStock;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public List<FitHotAppBean> getUnAppList() {
        return unAppList;
    }

    public String getUnitPriceStr() {
        return unitPriceStr;
    }

    public boolean isDefaultShow() {
        return defaultShow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    public void setAppList(List<FitHotAppBean> appList) {
        this.appList = appList;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setDefaultShow(boolean defaultShow) {
        this.defaultShow = defaultShow;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setExtensions(ExtensionsBean extensions) {
        this.extensions = extensions;
    }

    public void setFavorablePrice(String favorablePrice) {
        this.favorablePrice = favorablePrice;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPackageList(List<ContainerPackageVoItem> packageList) {
        this.packageList = packageList;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSaleStock(int saleStock) {
        this.saleStock = saleStock;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUnAppList(List<FitHotAppBean> unAppList) {
        this.unAppList = unAppList;
    }

    public void setUnitPriceStr(String unitPriceStr) {
        this.unitPriceStr = unitPriceStr;
    }
}
