/*
 * Serializable holder for one language's code, display name and selection flag, read and written
 * only through plain getters and setters.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * One system language a phone can be set to.
 */
public class LanguageBean implements Serializable {
    private String code;
    private String name;
    /**
     * Starts false; each bean keeps its own flag with no link to other beans.
     */
    private boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
