/*
 * Wraps the list of per-SKU PackageCommissionBean groups as skuCommissions, only stored and
 * returned.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class PackageCommissionResult implements Serializable {
    /**
     * The fully qualified type names the same PackageCommissionBean used by the getter and setter;
     * the list is null until set.
     */
    private List<com.hb.zhiwenshouji.bean.cloudphone.PackageCommissionBean> skuCommissions;

    public List<PackageCommissionBean> getSkuCommissions() {
        return this.skuCommissions;
    }

    public void setSkuCommissions(List<PackageCommissionBean> skuCommissions) {
        this.skuCommissions = skuCommissions;
    }
}
