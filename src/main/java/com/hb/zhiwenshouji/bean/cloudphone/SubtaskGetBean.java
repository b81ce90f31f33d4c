/*
 * Holds the state of one subtask: its id, an id and alias it refers to, a message, a status code
 * and two time values. Every non-string field is boxed, so any of them can be null when the data
 * omits it.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class SubtaskGetBean implements Serializable {

    private String ctrId;
    /**
     * ctime and finishedTime are Long rather than long, so a subtask with no finished time can
     * hold null instead of 0. Callers must null-check before unboxing.
     */
    private Long finishedTime;
    private String msg;
    private Long ctime;
    private String subtaskId;
    private String ctrAlias;
    /**
     * An Integer, not an int, so an absent status reads as null. Comparing it with == against
     * another Integer tests identity, not value, so use equals or unbox it after a null check.
     */
    private Integer status;

    public Long getCtime() {
        return ctime;
    }

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public Long getFinishedTime() {
        return finishedTime;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubtaskId() {
        return subtaskId;
    }

    public void setCtime(Long ctime) {
        this.ctime = ctime;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setFinishedTime(Long finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubtaskId(String subtaskId) {
        this.subtaskId = subtaskId;
    }
}
