package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * One group of phones in a renew or upgrade price request: the phones, their SKU, the package
 * and, for an upgrade, the target SKU.
 */
public class RenewalPriceBean implements Serializable {
    private List<String> containerIds;
    private String skuCode;
    private String packageCode;
    private String targetSkuCode;

    public List<String> getContainerIds() {
        return containerIds;
    }

    public void setContainerIds(List<String> containerIds) {
        this.containerIds = containerIds;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getTargetSkuCode() {
        return targetSkuCode;
    }

    public void setTargetSkuCode(String targetSkuCode) {
        this.targetSkuCode = targetSkuCode;
    }
}
