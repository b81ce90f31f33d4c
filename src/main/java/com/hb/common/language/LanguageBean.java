/*
 * Holds one language choice: an int type code, a display name and a selected flag, all public and
 * also reachable through plain getters and setters.
 */
package com.hb.common.language;

import java.io.Serializable;

/**
 * 语言model
 */
public class LanguageBean implements Serializable {


    public int languageType;

    public String languageName;

    public boolean isSelect;

    public String getLanguageName() {
        return languageName;
    }

    public int getLanguageType() {
        return languageType;
    }

    public boolean isSelect() {
        return isSelect;
    }


    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setLanguageType(int languageType) {
        this.languageType = languageType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public LanguageBean() {
    }

    /**
     * Fills all three fields at once; the no-argument constructor instead leaves languageType 0,
     * languageName null and isSelect false.
     */
    public LanguageBean(int languageType, String languageName, boolean isSelect) {
        this.languageType = languageType;
        this.languageName = languageName;
        this.isSelect = isSelect;
    }
}
