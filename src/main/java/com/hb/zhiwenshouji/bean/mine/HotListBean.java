/*
 * Holds one pop-up campaign as plain fields with getters and setters. Its fields match the first
 * seven of ActivitListBean, without hot and playType; the types are unrelated, so a value is moved
 * between them field by field. All strings stay null until set.
 */
package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * One hot campaign shown in the pop-up on the main screen.
 */
public class HotListBean implements Serializable {
    private String activityId;
    private String activityCode;
    private String entryPageCode;
    private String name;
    private String description;
    private String posterUrl;
    /**
     * Millisecond timestamp in a long; an int would overflow past 2147483647 ms, which is under 25
     * days of time.
     */
    private long endAt;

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
}
