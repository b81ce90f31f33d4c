/*
 * Serializable holder pairing an integer customization type with a list of integer OS codes; the
 * setter stores, and the getter returns, the list reference as given.
 */
package com.hb.zhiwenshouji;

import java.io.Serializable;
import java.util.List;

public class ChangePhoneOsBean implements Serializable {
    private int customizeType;
    private List<Integer> osList;

    public int getCustomizeType() {
        return customizeType;
    }

    public List<Integer> getOsList() {
        return osList;
    }

    public void setCustomizeType(int customizeType) {
        this.customizeType = customizeType;
    }

    public void setOsList(List<Integer> osList) {
        this.osList = osList;
    }
}
