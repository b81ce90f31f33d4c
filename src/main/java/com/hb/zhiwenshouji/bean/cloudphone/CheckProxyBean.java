/*
 * Holds the result of one proxy check task against a container: task and container identifiers, a
 * success flag, a free-text data payload and message, and two long timestamps. Fields are only
 * stored and returned, with no validation or derived values.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class CheckProxyBean implements Serializable {

    private String taskId;
    private String ctrAlias;
    private String ctrId;
    private String ctrSlot;
    /**
     * Defaults to false, so an object whose success was never set reads as unsuccessful.
     */
    private boolean success;
    private String data;
    private String msg;
    /**
     * Both times are longs kept independently; nothing here checks that finishedTime is not
     * earlier than ctime, and either reads 0 when unset.
     */
    private long finishedTime;
    private long ctime;

    public long getCtime() {
        return ctime;
    }

    public String getCtrAlias() {
        return ctrAlias;
    }

    public String getCtrId() {
        return ctrId;
    }

    public String getCtrSlot() {
        return ctrSlot;
    }

    public String getData() {
        return data;
    }

    public long getFinishedTime() {
        return finishedTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setCtrAlias(String ctrAlias) {
        this.ctrAlias = ctrAlias;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public void setCtrSlot(String ctrSlot) {
        this.ctrSlot = ctrSlot;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFinishedTime(long finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
