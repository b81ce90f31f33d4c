/*
 * Holds a selectable, named list item with either an id or a timestamp, depending on which
 * constructor builds it, and an int item type fixed at construction and reported by getItemType.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupPhoneBean implements MultiItemEntity, Serializable {
    public boolean select;
    public String name;
    public long time;
    public String id;

    private int type;
    public GroupPhoneBean(int type) {
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }
    public GroupPhoneBean(int type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }
    public GroupPhoneBean(int type, String name, long time){
        this.type = type;
        this.time = time;
        this.name = name;
    }
}
