/*
 * Carries one result record with a success flag, a message, a String data value, a task id and the
 * strings ctrAlias, ctrId and ctrSlot, each settable on its own.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;

public class ProxyBatchBindBean implements Serializable {
    private String ctrAlias;
    private String ctrId;
    private String ctrSlot;
    /**
     * Kept as a plain String, so any structured content inside it is not parsed by this class.
     */
    private String data;
    private String msg;
    /**
     * success and msg are set separately; nothing ties a false flag to a non-null msg, and success
     * reads false until set.
     */
    private boolean success;
    private String taskId;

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

    public String getMsg() {
        return msg;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isSuccess() {
        return success;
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
