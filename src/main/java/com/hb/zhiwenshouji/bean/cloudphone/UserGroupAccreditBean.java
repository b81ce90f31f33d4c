/*
 * Mutable Serializable holder for one role entry (role name, remark, sid, an account count and two
 * boolean flags), each read and written through plain accessors with no validation.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

public class UserGroupAccreditBean implements Serializable {

    /**
     * accountNum defaults to 0, and negative values are accepted as given.
     */
    private int accountNum;
    /**
     * authFlag and select are independent booleans, both false until set; no method here ties one
     * to the other.
     */
    private boolean authFlag;
    private String remark;
    private String roleName;
    private boolean select;
    private String sid;

    public int getAccountNum() {
        return accountNum;
    }

    public boolean isAuthFlag() {
        return authFlag;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleName() {
        return roleName;
    }

    public boolean isSelect() {
        return select;
    }

    public String getSid() {
        return sid;
    }

    public void setAccountNum(int accountNum) {
        this.accountNum = accountNum;
    }

    public void setAuthFlag(boolean authFlag) {
        this.authFlag = authFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
