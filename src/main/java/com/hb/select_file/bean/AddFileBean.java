package com.hb.select_file.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A file picked on the device for upload or attachment. type is the file kind (1 package, 2
 * image, 3 video, 4 other file, as in FileType) and is also the adapter item type; a null path
 * with type 1 is the "add" placeholder of the photo grids.
 */
public class AddFileBean implements MultiItemEntity, Serializable {
    private String path;
    private boolean selected;
    private int type;
    private String name;
    private String icon;
    private String duration;
    private long createTime;

    public AddFileBean(String path, boolean selected, int type) {
        this.path = path;
        this.selected = selected;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
