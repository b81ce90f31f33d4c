/*
 * Holds one replacement reason as an integer code and a label, both set by the only constructor;
 * with no no-argument constructor, every instance is built with both values.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One reason for replacing a phone.
 */
public class ReplaceReasonBean implements Serializable {
    private int type;
    private String name;

    public ReplaceReasonBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
