/*
 * Holds one purchase option for a static proxy as plain fields: a label, a length, price, abPrice
 * and a local selected flag. None of these values is computed from another.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One purchasable duration of a static proxy: length in days, price and the price per IP.
 */
public class ProxyStaticDurationBean implements Serializable {
    private String name;
    private int length;
    /**
     * Prices are doubles, which cannot hold most decimal amounts exactly, so a sum such as 0.1 +
     * 0.2 gives 0.30000000000000004. Round before showing or comparing them.
     */
    private double price;
    private double abPrice;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getAbPrice() {
        return abPrice;
    }

    public void setAbPrice(double abPrice) {
        this.abPrice = abPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
