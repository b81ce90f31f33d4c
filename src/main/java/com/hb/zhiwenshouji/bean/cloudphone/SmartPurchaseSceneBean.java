/*
 * Holds one scene entry with its name, description, icon, numeric id, a sort value and a mutable
 * selected flag, and is passed around by Java serialization. Its getters and setters store and
 * return values unchanged.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class SmartPurchaseSceneBean implements Serializable {

    private String sceneName;
    private String sceneDesc;
    /**
     * id is a boxed Long and stays null if absent; unboxing it then throws a NullPointerException.
     */
    private Long id;
    private String icon;
    private int sort;
    private boolean selected;

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getSceneDesc() {
        return sceneDesc;
    }

    public String getSceneName() {
        return sceneName;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSceneDesc(String sceneDesc) {
        this.sceneDesc = sceneDesc;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
