/*
 * Holds one duration option as a length, price, abPrice and a local selected flag, each set and
 * read through its own accessor.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One renewal price of an international node: length in days, price and price per IP.
 */
public class ProxyStaticIntlNodesPriceBean implements Serializable {
    private int length;
    /**
     * Both prices are doubles and are not derived from each other or from length. Round them
     * before display, since doubles hold most decimals inexactly.
     */
    private double price;
    private double abPrice;
    private boolean selected;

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
