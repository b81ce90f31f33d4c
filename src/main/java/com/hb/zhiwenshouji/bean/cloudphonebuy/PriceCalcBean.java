/*
 * Holds four prices as yuan strings instead of numeric types, so they must be parsed before any
 * arithmetic; all four start as null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;

/**
 * A computed price, in yuan as text: original, discount, the price to pay and the unit price
 * after the discount.
 */
public class PriceCalcBean implements Serializable {
    private String originalPriceYuan;
    private String discountPriceYuan;
    /**
     * Nothing here checks that this equals the original price minus the discount; each price is
     * kept exactly as it was set.
     */
    private String favorablePriceYuan;
    /**
     * This is a price per unit after the discount, not a total, so it is not comparable with the
     * three totals above it.
     */
    private String unitPriceAfterDiscountYuan;

    public String getOriginalPriceYuan() {
        return originalPriceYuan;
    }

    public void setOriginalPriceYuan(String originalPriceYuan) {
        this.originalPriceYuan = originalPriceYuan;
    }

    public String getDiscountPriceYuan() {
        return discountPriceYuan;
    }

    public void setDiscountPriceYuan(String discountPriceYuan) {
        this.discountPriceYuan = discountPriceYuan;
    }

    public String getFavorablePriceYuan() {
        return favorablePriceYuan;
    }

    public void setFavorablePriceYuan(String favorablePriceYuan) {
        this.favorablePriceYuan = favorablePriceYuan;
    }

    public String getUnitPriceAfterDiscountYuan() {
        return unitPriceAfterDiscountYuan;
    }

    public void setUnitPriceAfterDiscountYuan(String unitPriceAfterDiscountYuan) {
        this.unitPriceAfterDiscountYuan = unitPriceAfterDiscountYuan;
    }
}
