/*
 * Holds three strings, level, amount and currency, set together by the constructor or one at a
 * time. Amount stays a String, so no number parsing or rounding happens here, and callers get back
 * exactly the text that was stored.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class PackageCommissionChildItem implements Serializable {
    public PackageCommissionChildItem() {}
    public PackageCommissionChildItem(String level, String amount, String currency) {
        this.level = level;
        this.amount = amount;
        this.currency = currency;
    }
    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLevel() {
        return level;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    private String level;
    private String amount;
    private String currency;
}
