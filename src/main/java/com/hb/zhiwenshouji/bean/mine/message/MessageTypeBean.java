/*
 * Serializable entry for a group of messages, with a type, Drawable icon, title, content, unRead
 * count and time string; it implements MultiItemEntity by reporting type as its item type and can be built
 * empty or by the six-argument constructor.
 */
package com.hb.zhiwenshouji.bean.mine.message;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageTypeBean implements Serializable, MultiItemEntity {
    /**
     * Transient and public like MineServiceItem.icon, so a deserialized copy has a null icon until
     * setIcon runs again.
     */
    public transient Drawable icon;
    private int type;
    private String title;
    private String content;
    /**
     * unRead is a plain int with no bounds check; any value passed, including a negative one, is
     * kept as given.
     */
    private int unRead;
    private String time;

    public String getContent() {
        return content;
    }

    public Drawable getIcon() {
        return icon;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageTypeBean() {
    }

    public MessageTypeBean(int type, Drawable icon, String title, String content, int unRead, String time) {
        this.type = type;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.unRead = unRead;
        this.time = time;
    }
}
