/*
 * Carries one purchasable package offer: product, SKU and alias codes, level, period with its
 * unit, tag, several price strings in two forms, currency details, a rate and a default flag.
 * Instances are built either from an Android Parcel or through Java serialization, and are read
 * and changed through plain getters and setters. The Parcel constructor and writeToParcel must
 * walk the fields in the same order. CREATOR lets the framework rebuild instances from that
 * stream.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Both Serializable and Parcelable are implemented, and the two routes are separate. A new field
 * survives Java serialization on its own, but it must be added to both the Parcel constructor and
 * writeToParcel to survive parceling.
 */
public class ContainerPackageVoItem implements Serializable, Parcelable {

    private String productCode;
    private String skuCode;
    private String aliasCode;
    private int level;
    private String code;
    private String packageName;
    private String currency;
    private int period;
    private String tag;
    /**
     * All prices, including the Yuan variants, are stored as the strings supplied. Nothing in this
     * class parses, converts or checks them against each other, so formatting and arithmetic are
     * left to callers.
     */
    private String packagePrice;
    private String originalPrice;
    private String discountPrice;
    private String unitPrice;
    /**
     * selfRate is the only floating value and travels through the parcel as a double, fourteenth
     * in the sequence.
     */
    private double selfRate;
    private boolean defaultFlag;
    private String currencySymbol;
    private String unitPriceYuan;
    private String originalPriceYuan;
    private int periodUnit;
    private String discountPriceYuan;
    private String currencyUnit;
    private String packagePriceYuan;


    /**
     * A Parcel carries no field names, only values in sequence, so these reads must mirror
     * writeToParcel one for one. Swapping two string reads silently exchanges their values.
     * Swapping a string with an int misreads everything after it.
     */
    public ContainerPackageVoItem(Parcel in) {
        productCode = in.readString();
        skuCode = in.readString();
        aliasCode = in.readString();
        level = in.readInt();
        code = in.readString();
        packageName = in.readString();
        currency = in.readString();
        period = in.readInt();
        tag = in.readString();
        packagePrice = in.readString();
        originalPrice = in.readString();
        discountPrice = in.readString();
        unitPrice = in.readString();
        selfRate = in.readDouble();
        // The boolean is rebuilt from a byte. writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        defaultFlag = in.readByte() != 0;
        currencySymbol = in.readString();
        unitPriceYuan = in.readString();
        originalPriceYuan = in.readString();
        periodUnit = in.readInt();
        discountPriceYuan = in.readString();
        currencyUnit = in.readString();
        packagePriceYuan = in.readString();
    }

    /**
     * The Parcel framework looks up this factory by name. createFromParcel hands the stream to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<ContainerPackageVoItem> CREATOR = new Creator<ContainerPackageVoItem>() {
        @Override
        public ContainerPackageVoItem createFromParcel(Parcel in) {
            return new ContainerPackageVoItem(in);
        }

        @Override
        public ContainerPackageVoItem[] newArray(int size) {
            return new ContainerPackageVoItem[size];
        }
    };

    public String getAliasCode() {
        return aliasCode;
    }

    public String getCode() {
        return code;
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

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDiscountPriceYuan() {
        return discountPriceYuan;
    }

    public int getLevel() {
        return level;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getOriginalPriceYuan() {
        return originalPriceYuan;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public String getPackagePriceYuan() {
        return packagePriceYuan;
    }

    public int getPeriod() {
        return period;
    }

    public int getPeriodUnit() {
        return periodUnit;
    }

    public String getProductCode() {
        return productCode;
    }

    public double getSelfRate() {
        return selfRate;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getTag() {
        return tag;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUnitPriceYuan() {
        return unitPriceYuan;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDiscountPriceYuan(String discountPriceYuan) {
        this.discountPriceYuan = discountPriceYuan;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setOriginalPriceYuan(String originalPriceYuan) {
        this.originalPriceYuan = originalPriceYuan;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPackagePriceYuan(String packagePriceYuan) {
        this.packagePriceYuan = packagePriceYuan;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodUnit(int periodUnit) {
        this.periodUnit = periodUnit;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSelfRate(double selfRate) {
        this.selfRate = selfRate;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitPriceYuan(String unitPriceYuan) {
        this.unitPriceYuan = unitPriceYuan;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(skuCode);
        dest.writeString(aliasCode);
        dest.writeInt(level);
        dest.writeString(code);
        dest.writeString(packageName);
        dest.writeString(currency);
        dest.writeInt(period);
        dest.writeString(tag);
        dest.writeString(packagePrice);
        dest.writeString(originalPrice);
        dest.writeString(discountPrice);
        dest.writeString(unitPrice);
        dest.writeDouble(selfRate);
        // Example: defaultFlag true writes (byte) 1. The reader then evaluates 1 != 0 and restores
        // true.
        dest.writeByte((byte) (defaultFlag ? 1 : 0));
        dest.writeString(currencySymbol);
        dest.writeString(unitPriceYuan);
        dest.writeString(originalPriceYuan);
        dest.writeInt(periodUnit);
        dest.writeString(discountPriceYuan);
        dest.writeString(currencyUnit);
        dest.writeString(packagePriceYuan);
    }
}
