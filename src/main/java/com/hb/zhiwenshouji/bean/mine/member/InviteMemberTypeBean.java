/*
 * Holds one selectable invitation role: a numeric type, its display name and a selected flag, all
 * set together by the constructor and each changeable afterwards through its setter.
 */
package com.hb.zhiwenshouji.bean.mine.member;

import java.io.Serializable;

/**
 * What an invitation link makes the invitee (1 member, 2 manager).
 */
public class InviteMemberTypeBean implements Serializable {
    private int type;
    private String name;
    /**
     * Mutable after construction, so more than one instance can be marked selected unless callers
     * clear the others.
     */
    private boolean selected;

    public InviteMemberTypeBean(int type, String name, boolean selected) {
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
