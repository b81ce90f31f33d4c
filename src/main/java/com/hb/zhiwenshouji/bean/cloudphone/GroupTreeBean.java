/*
 * Holds one named group record with a sort value, two boolean flags, a list of ContainerBean
 * entries and a separate containerCount. Each field is set and read only through its plain getter
 * and setter, with no checks or derived values.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupTreeBean implements Serializable {
    /**
     * containerCount is stored apart from containers and is not recomputed from that list's size
     * here, so the two can differ unless whoever fills the bean keeps them in step.
     */
    private int containerCount;
    private ArrayList<ContainerBean> containers;
    private String name;
    /**
     * selected and systemFlag default to false until their setters are called.
     */
    private boolean selected;
    private String sid;
    private int sort;
    private boolean systemFlag;

    public int getContainerCount() {
        return containerCount;
    }

    /**
     * Returns the held list itself, so changes made through it alter this bean's contents; it is
     * null until setContainers is called.
     */
    public ArrayList<ContainerBean> getContainers() {
        return containers;
    }

    public String getName() {
        return name;
    }

    public String getSid() {
        return sid;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isSystemFlag() {
        return systemFlag;
    }

    public void setContainerCount(int containerCount) {
        this.containerCount = containerCount;
    }

    public void setContainers(ArrayList<ContainerBean> containers) {
        this.containers = containers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSystemFlag(boolean systemFlag) {
        this.systemFlag = systemFlag;
    }
}
