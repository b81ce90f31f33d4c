/*
 * Bundles one SKU, held in skuVo, with the list of packages offered for it, so a screen gets the
 * SKU and its packages from a single object; either may be null until set.
 */
package com.hb.zhiwenshouji.bean.cloudphonebuy;

import java.io.Serializable;
import java.util.List;

/**
 * The packages of one SKU, with the SKU itself.
 */
public class ContainerPackageResult implements Serializable {
    private ContainerSkuListItem skuVo;
    private List<ContainerPackageVoItem> packageVOList;

    public ContainerSkuListItem getSkuVo() {
        return skuVo;
    }

    public void setSkuVo(ContainerSkuListItem skuVo) {
        this.skuVo = skuVo;
    }

    public List<ContainerPackageVoItem> getPackageVOList() {
        return packageVOList;
    }

    public void setPackageVOList(List<ContainerPackageVoItem> packageVOList) {
        this.packageVOList = packageVOList;
    }
}
