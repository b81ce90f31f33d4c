/*
 * Serializable record of a binding flag and four String details (name, email, idCardNumber and
 * telephone), each null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class AlipayBindStatusBean implements Serializable {
    /**
     * The field is named isBound, but its accessors are isBound() and setBound(boolean), so under
     * JavaBeans naming the property is called bound.
     */
    private boolean isBound;
    private String name;
    private String email;
    private String idCardNumber;
    private String telephone;

    public String getEmail() {
        return email;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public boolean isBound() {
        return isBound;
    }

    public void setBound(boolean bound) {
        isBound = bound;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
