package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

/**
 * One sticky-session duration of a dynamic proxy, in minutes, with its label.
 */
public class DynamicDurationBean implements Serializable {
    private int min;
    private String name;

    public DynamicDurationBean(int min, String name) {
        this.min = min;
        this.name = name;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
