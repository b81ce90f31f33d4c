/*
 * Holds one SKU record: codes and names, its level and stock, price strings, currency fields, an
 * optional extension object, an optional package object, a list of container entries and a select
 * flag. It can cross Android component boundaries by Java serialization or as a Parcelable. The
 * Parcel constructor and writeToParcel are a matched pair. They read and write the same 19 fields
 * in one fixed order, so adding, removing or reordering a field in one needs the same change in
 * the other, or every later field is read from the wrong bytes.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import android.os.Parcel;
import android.os.Parcelable;

import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable and holds ExtensionsBean, ContainerBean and
 * ContainerPackageVoItem objects as fields, Java serialization of an instance succeeds only if
 * those referenced objects are Serializable as well.
 */
public class SkuResourceListBean implements Serializable, Parcelable {
    private String skuCode;
    private String skuName;
    private String aliasCode;
    private int level;
    private int saleStock;
    /**
     * Prices are kept as text, so this class does no parsing or rounding. Callers that compute
     * with unitPrice or discountPrice must deal with null and non-numeric strings themselves.
     */
    private String unitPrice;
    private String discountPrice;
    private String currency;
    private String nextSkuCode;
    private String aliasNextSkuCode;
    private String nextSkuName;
    //是否可售------false不可售，true可在售
    private boolean sale;
    //否有套餐------true有， false没有
    private boolean hasPackage;
    //货币符号（¥）
    private String currencySymbol;
    //货币单位（元）
    private String currencyUnit;

    /**
     * May be null. writeParcelable writes a null marker for it and readParcelable gives null back,
     * so a missing extension survives a parcel round trip.
     */
    private ExtensionsBean extensions;
    //套餐详情展示列表
    private List<ContainerBean> list;
    private ContainerPackageVoItem phonePackage;

    /**
     * Set only through setSelect, not from any parsed data here. It is still written to and read
     * from the parcel, so a selection survives being parceled.
     */
    private boolean select;

    /**
     * Leaves every object field null, the ints 0 and the booleans false until the setters fill
     * them in.
     */
    public SkuResourceListBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, level is the first int after
     * three strings, so moving a writeString below writeInt(level) would make level read a
     * string's bytes.
     */
    public SkuResourceListBean(Parcel in) {
        skuCode = in.readString();
        skuName = in.readString();
        aliasCode = in.readString();
        level = in.readInt();
        saleStock = in.readInt();
        unitPrice = in.readString();
        discountPrice = in.readString();
        currency = in.readString();
        nextSkuCode = in.readString();
        aliasNextSkuCode = in.readString();
        nextSkuName = in.readString();
        // Each boolean travels as one byte. The writer uses 1 or 0, and any nonzero byte reads
        // back as true.
        sale = in.readByte() != 0;
        hasPackage = in.readByte() != 0;
        currencySymbol = in.readString();
        currencyUnit = in.readString();
        // The class loader of ExtensionsBean is used to resolve the concrete Parcelable class
        // named in the parcel; the default loader may not find app classes.
        extensions = in.readParcelable(ExtensionsBean.class.getClassLoader());
        // Uses ContainerBean.CREATOR to rebuild each element in order. If writeTypedList wrote a
        // null list, this returns null rather than an empty list.
        list = in.createTypedArrayList(ContainerBean.CREATOR);
        phonePackage = in.readParcelable(ContainerPackageVoItem.class.getClassLoader());
        select = in.readByte() != 0;
    }

    /**
     * Android unparcels through a public static field named CREATOR. It delegates to the Parcel
     * constructor, so both stay tied to the same field order.
     */
    public static final Creator<SkuResourceListBean> CREATOR = new Creator<SkuResourceListBean>() {
        @Override
        public SkuResourceListBean createFromParcel(Parcel in) {
            return new SkuResourceListBean(in);
        }

        @Override
        public SkuResourceListBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcel needs when it
            // reads arrays of this type.
            return new SkuResourceListBean[size];
        }
    };

    public String getAliasCode() {
        return aliasCode;
    }

    public String getAliasNextSkuCode() {
        return aliasNextSkuCode;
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

    public ExtensionsBean getExtensions() {
        return extensions;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes to it are visible
     * through this bean.
     */
    public List<ContainerBean> getList() {
        return list;
    }

    public String getNextSkuCode() {
        return nextSkuCode;
    }

    public String getNextSkuName() {
        return nextSkuName;
    }

    public ContainerPackageVoItem getPhonePackage() {
        return phonePackage;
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

    public String getUnitPrice() {
        return unitPrice;
    }

    public boolean isHasPackage() {
        return hasPackage;
    }

    public boolean isSale() {
        return sale;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAliasCode(String aliasCode) {
        this.aliasCode = aliasCode;
    }

    public void setAliasNextSkuCode(String aliasNextSkuCode) {
        this.aliasNextSkuCode = aliasNextSkuCode;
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

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setExtensions(ExtensionsBean extensions) {
        this.extensions = extensions;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<ContainerBean> list) {
        this.list = list;
    }

    public void setNextSkuCode(String nextSkuCode) {
        this.nextSkuCode = nextSkuCode;
    }

    public void setNextSkuName(String nextSkuName) {
        this.nextSkuName = nextSkuName;
    }

    public void setPhonePackage(ContainerPackageVoItem phonePackage) {
        this.phonePackage = phonePackage;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    public void setSaleStock(int saleStock) {
        this.saleStock = saleStock;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled fields carry special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuCode);
        dest.writeString(skuName);
        dest.writeString(aliasCode);
        dest.writeInt(level);
        dest.writeInt(saleStock);
        dest.writeString(unitPrice);
        dest.writeString(discountPrice);
        dest.writeString(currency);
        dest.writeString(nextSkuCode);
        dest.writeString(aliasNextSkuCode);
        dest.writeString(nextSkuName);
        dest.writeByte((byte) (sale ? 1 : 0));
        dest.writeByte((byte) (hasPackage ? 1 : 0));
        dest.writeString(currencySymbol);
        dest.writeString(currencyUnit);
        // flags are passed on to the nested Parcelable so it writes itself under the same
        // conditions as this object.
        dest.writeParcelable(extensions, flags);
        // Writes the list length and then each element; a null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(list);
        dest.writeParcelable(phonePackage, flags);
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
