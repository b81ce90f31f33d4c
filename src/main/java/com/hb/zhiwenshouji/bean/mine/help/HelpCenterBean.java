/*
 * Holds one group's name, icon and faqs list of HelpCenterItem entries, each null until set, plus
 * the local open flag.
 */
package com.hb.zhiwenshouji.bean.mine.help;

import java.io.Serializable;
import java.util.List;

/**
 * One help-center group with its questions; expandable is the local open state.
 */
public class HelpCenterBean implements Serializable {
    private String name;
    private String icon;
    private List<HelpCenterItem> faqs;
    /**
     * Starts false, so a new group reads as closed until setExpandable(true) is called.
     */
    private boolean expandable;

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

    /**
     * Returns the stored list itself, so changes through it show in this group.
     */
    public List<HelpCenterItem> getFaqs() {
        return faqs;
    }

    public void setFaqs(List<HelpCenterItem> faqs) {
        this.faqs = faqs;
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }
}
