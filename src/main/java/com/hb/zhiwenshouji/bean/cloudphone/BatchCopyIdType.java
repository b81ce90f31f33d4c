/*
 * Holds one separator option for copying several phone ids as a type code, a display label and a
 * selection flag, all set by the constructor and changeable afterwards.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One way of joining copied phone ids (1 comma, 2 space, 3 one per line).
 */
public class BatchCopyIdType implements Serializable {
    private int type;
    private String name;
    /**
     * This is only a flag on this option; nothing here clears it on the other options, so keeping
     * one option selected is the caller's job.
     */
    private boolean selected;

    public BatchCopyIdType(int type, String name, boolean selected) {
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
