/*
 * Carries one entry with a currency string, a display text, a masked phone string and a withdrawal
 * amount; values are only stored and returned.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class InviteScrollDataBean implements Serializable {
    private String currency;//货币
    private String displayText;
    private String maskedPhone;
    /**
     * withdrawAmount is a double, unlike the string amounts in the neighbouring beans, so binary
     * floating point applies: a value such as 0.1 is not held exactly, and display code should
     * format it rather than print it raw.
     */
    private double withdrawAmount;

    public String getCurrency() {
        return this.currency;
    }

    public String getDisplayText() {
        return this.displayText;
    }

    public String getMaskedPhone() {
        return this.maskedPhone;
    }

    public double getWithdrawAmount() {
        return this.withdrawAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setMaskedPhone(String maskedPhone) {
        this.maskedPhone = maskedPhone;
    }

    public void setWithdrawAmount(double withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
