/*
 * Holds one campaign entry as plain fields with getters and setters. It shares its first seven
 * fields with HotListBean and adds hot and playType, but the two classes are unrelated types, so
 * converting one to the other means copying field by field.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * One campaign (H5 activity) in the campaign list. endAt is a millisecond timestamp; hot marks
 * a campaign shown with the badge.
 */
public class ActivitListBean implements Serializable {
    private String activityId;
    private String activityCode;
    private String entryPageCode;
    private String name;
    private String description;
    private String posterUrl;
    /**
     * Kept as long because millisecond timestamps pass the int maximum of 2147483647 quickly: that
     * many milliseconds is under 25 days after the epoch.
     */
    private long endAt;
    /**
     * Defaults to false, so an entry whose source leaves it unset shows no badge; read it through
     * isHot.
     */
    private boolean hot;
    private String playType;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getEntryPageCode() {
        return entryPageCode;
    }

    public void setEntryPageCode(String entryPageCode) {
        this.entryPageCode = entryPageCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public long getEndAt() {
        return endAt;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }
}
