/*
 * Describes an installable app by display name, package name and logo, and carries a selection
 * flag that lives only on this object.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * An app that can be installed on phones; selected is the local selection flag.
 */
public class PhoneInstallAppBean implements Serializable {
    private String name;
    /**
     * This is the Android package name that identifies the app, distinct from the display name
     * above it.
     */
    private String packageName;
    /**
     * The logo is kept as a String, not as a drawable resource id.
     */
    private String logo;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
