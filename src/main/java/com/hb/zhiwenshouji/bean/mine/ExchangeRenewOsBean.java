/*
 * Forms the middle level of a three-level tree: ExchangeRenewPhoneBean holds a list of these, and
 * each holds its SkuResourceListBean entries in skuList. os is the numeric version key and osName
 * the text for it.
 */
package com.hb.zhiwenshouji.bean.mine;

import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import java.io.Serializable;
import java.util.List;

/**
 * One Android version a code can renew to, with its SKUs.
 */
public class ExchangeRenewOsBean implements Serializable {
    private int os;
    private String osName;
    private List<SkuResourceListBean> skuList;
    /**
     * Defaults to false and is not tied to any other entry, so keeping a single selection is up to
     * the caller.
     */
    private boolean selected;

    public int getOs() {
        return os;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public List<SkuResourceListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuResourceListBean> skuList) {
        this.skuList = skuList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
