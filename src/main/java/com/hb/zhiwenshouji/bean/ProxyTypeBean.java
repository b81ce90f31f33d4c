/*
 * Holds one proxy protocol choice with its numeric type, display name and a local selected flag.
 * The bean is Serializable, so it can travel in an Intent or Bundle.
 */
package com.hb.zhiwenshouji.bean;

import java.io.Serializable;

/**
 * One proxy protocol (1 socks5, 2 http).
 */
public class ProxyTypeBean implements Serializable {
    private int type;
    private String name;
    /**
     * A local choice flag set by the caller, not part of the protocol itself.
     */
    private boolean selected;

    public ProxyTypeBean(int type, String name, boolean selected) {
        this.type = type;
        this.name = name;
        this.selected = selected;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
