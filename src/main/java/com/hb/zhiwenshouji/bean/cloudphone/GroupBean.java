/*
 * Holds a group entry with its name, an sid, a count in num and a selection flag, plus an int item
 * type set at construction that getItemType reports. setType can change that type later, and
 * getItemType then returns the new value.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupBean implements MultiItemEntity, Serializable {
    private int type;

    public GroupBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    private int num;
    private String groupName;
    private String sid;

    /**
     * Starts false, and only setSelect changes it.
     */
    private boolean select;

    public String getGroupName() {
        return groupName;
    }

    public int getNum() {
        return num;
    }

    public String getSid() {
        return sid;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
