/*
 * Describes one level with an int level number, a proportion string and a requiredPoints string;
 * values are only stored and returned.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class LevelRulesBean implements Serializable {

    private int level;
    /**
     * proportion and requiredPoints are text, so comparing them as numbers needs parsing first;
     * string order would put "100" before "20".
     */
    private String proportion;
    private String requiredPoints;

    public int getLevel() {
        return this.level;
    }

    public String getProportion() {
        return this.proportion;
    }

    public String getRequiredPoints() {
        return this.requiredPoints;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setRequiredPoints(String requiredPoints) {
        this.requiredPoints = requiredPoints;
    }
}
