package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One status filter of the renew screen with the number of phones in it.
 */
public class RenewDeviceStatusBean implements Serializable {
    private String name;
    private int number;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
