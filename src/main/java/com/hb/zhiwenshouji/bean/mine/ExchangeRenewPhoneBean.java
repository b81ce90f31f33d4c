/*
 * Forms the top level of the renewal choice tree: each phone type lists its ExchangeRenewOsBean
 * versions in osList, which in turn list SKUs. customizeType is the numeric key and
 * customizeTypeName its display text.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * One phone type (customizeType) a code can renew, with its Android versions.
 */
public class ExchangeRenewPhoneBean implements Serializable {
    private int customizeType;
    private String customizeTypeName;
    private List<ExchangeRenewOsBean> osList;
    /**
     * Starts false; nothing here clears the flag on sibling entries, so a single selection has to
     * be kept by the caller.
     */
    private boolean selected;

    public int getCustomizeType() {
        return customizeType;
    }

    public void setCustomizeType(int customizeType) {
        this.customizeType = customizeType;
    }

    public String getCustomizeTypeName() {
        return customizeTypeName;
    }

    public void setCustomizeTypeName(String customizeTypeName) {
        this.customizeTypeName = customizeTypeName;
    }

    public List<ExchangeRenewOsBean> getOsList() {
        return osList;
    }

    public void setOsList(List<ExchangeRenewOsBean> osList) {
        this.osList = osList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
