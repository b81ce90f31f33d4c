/*
 * Holds one list row with a name, an id or a timestamp, and a selection flag, plus an int item
 * type that is fixed when the object is built and that getItemType reports.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AccreditGroupBean implements MultiItemEntity, Serializable {
    public String name;
    public boolean select;
    public long time;
    public String id;

    /**
     * Only the constructors set this field and there is no setter, so the item type stays the same
     * for the object's life.
     */
    private int type;

    public AccreditGroupBean(int type) {
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }

    public AccreditGroupBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public AccreditGroupBean(int type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    public AccreditGroupBean(int type, String name, long time) {
        this.type = type;
        this.time = time;
        this.name = name;
    }
}
