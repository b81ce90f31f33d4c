/*
 * Holds one entry with a code, a name, a selected flag, a list of time zone strings and a separate
 * defaultTimeZone string.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

public class ListWithTimeZonesBean implements Serializable {
    private String code;
    /**
     * defaultTimeZone is not checked against timeZones here, so it may name a zone absent from
     * that list.
     */
    private String defaultTimeZone;
    private String name;
    /**
     * selected defaults to false until setSelected is called.
     */
    private boolean selected;
    private List<String> timeZones;

    public String getCode() {
        return this.code;
    }

    public String getDefaultTimeZone() {
        return this.defaultTimeZone;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the held list itself, null until setTimeZones is called.
     */
    public List<String> getTimeZones() {
        return this.timeZones;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefaultTimeZone(String defaultTimeZone) {
        this.defaultTimeZone = defaultTimeZone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTimeZones(List<String> timeZones) {
        this.timeZones = timeZones;
    }
}
