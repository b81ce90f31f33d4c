/*
 * Describes one Android version option: a version number, a display name, a sort value, a
 * preference marker and a list of model ids. It is carried inside SmartPurchaseRecommendBean and
 * serialized with it.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class SmartPurchaseRecommendAndroidVersionBean implements Serializable {

    private int androidVersion;
    private List<Integer> brandModelIds;
    /**
     * Kept as an int, not a boolean, so callers must compare it with the integer values the data
     * supplies. An unset value is 0.
     */
    private int isPreferred;
    private String name;
    private int sort;

    public int getAndroidVersion() {
        return androidVersion;
    }

    public List<Integer> getBrandModelIds() {
        return brandModelIds;
    }

    public int getIsPreferred() {
        return isPreferred;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public void setAndroidVersion(int androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setBrandModelIds(List<Integer> brandModelIds) {
        this.brandModelIds = brandModelIds;
    }

    public void setIsPreferred(int isPreferred) {
        this.isPreferred = isPreferred;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
