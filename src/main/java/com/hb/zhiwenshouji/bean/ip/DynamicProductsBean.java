/*
 * Describes one product with an int id, three name strings, several double price and discount
 * figures, int resType and traffic values and a selected flag. Each field is stored as given; no
 * method works out salePrice from price and discount.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class DynamicProductsBean implements Serializable {
    private double abDiscount;
    private double abPrice;
    private double discount;
    private int id;
    /**
     * A double here while IpOrderDetailBean keeps length as an int, so copying across needs a cast
     * that drops the fraction, for example 1.5 becomes 1.
     */
    private double length;
    private String name;
    private String nameCn;
    private String nameEn;
    private double price;
    /**
     * An int here, whereas IpAggregationBean and IpOrderDetailBean hold resType as a String, so
     * matching across them needs a conversion such as String.valueOf.
     */
    private int resType;
    private double salePrice;
    /**
     * Defaults to false; setting it on one instance clears nothing on other products, so several
     * instances can be selected at once.
     */
    private boolean selected;
    private int traffic;

    public double getAbDiscount() {
        return abDiscount;
    }

    public double getAbPrice() {
        return abPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public int getId() {
        return id;
    }

    public double getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public double getPrice() {
        return price;
    }

    public int getResType() {
        return resType;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getTraffic() {
        return traffic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAbDiscount(double abDiscount) {
        this.abDiscount = abDiscount;
    }

    public void setAbPrice(double abPrice) {
        this.abPrice = abPrice;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }
}
