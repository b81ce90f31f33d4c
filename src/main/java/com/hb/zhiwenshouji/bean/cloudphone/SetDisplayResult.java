/*
 * Holds the outcome of one operation: a success flag, a message, a task id, a data string and
 * three ctr-prefixed values. All values except success are strings, and nothing is parsed or
 * checked.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class SetDisplayResult implements Serializable {

    private String ctrAlias;
    private String ctrId;
    private String ctrSlot;
    /**
     * data is a raw string; any structure inside it must be parsed by whoever reads it.
     */
    private String data;

    private String msg;
    /**
     * success defaults to false, so a bean whose flag was never set reports false from isSuccess
     * whatever msg holds.
     */
    private boolean success;
    private String taskId;

    public String getCtrAlias() {
        return this.ctrAlias;
    }

    public String getCtrId() {
        return this.ctrId;
    }

    public String getCtrSlot() {
        return this.ctrSlot;
    }

    public String getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public boolean isSuccess() {
        return this.success;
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
