/*
 * Holds one app entry with its name, icon, numeric ids, a sort value and a mutable selected flag,
 * and is passed around by Java serialization. It only stores values: no getter or setter checks or
 * converts anything.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class SmartPurchaseAppBean implements Serializable {

    private String appName;
    /**
     * sceneId and id are boxed Longs and stay null when never set. Unboxing either into a long
     * then throws a NullPointerException.
     */
    private Long sceneId;
    private Long id;
    private int sort;
    private String appIcon;
    private boolean selected;

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public Long getId() {
        return id;
    }

    public Long getSceneId() {
        return sceneId;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
