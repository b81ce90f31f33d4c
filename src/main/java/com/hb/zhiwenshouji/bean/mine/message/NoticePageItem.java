/*
 * Carries one notice as it arrives in a page of notices: identity, text, creation time, read flag
 * and, for join requests, the request parameters and the answer state. It has only getters and
 * setters; nothing is checked or derived.
 */
package com.hb.zhiwenshouji.bean.mine.message;

import java.io.Serializable;

/**
 * One notice. For a join request, paramsMap says who asks to join which team and results is
 * null until it is answered (true approved, false rejected).
 */
public class NoticePageItem implements Serializable {
    private String sid;
    private String title;
    private String content;
    private long createTime;
    /**
     * Primitive, so it reads as false when never set.
     */
    private boolean viewed;
    private NoticeJoinGroupParams paramsMap;
    /**
     * A boxed Boolean so it can be null, and getResults returns that null as it is; a caller that
     * unboxes it without a null check gets a NullPointerException.
     */
    private Boolean results;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public NoticeJoinGroupParams getParamsMap() {
        return paramsMap;
    }

    public void setParamsMap(NoticeJoinGroupParams paramsMap) {
        this.paramsMap = paramsMap;
    }

    public Boolean getResults() {
        return results;
    }

    public void setResults(Boolean results) {
        this.results = results;
    }
}
