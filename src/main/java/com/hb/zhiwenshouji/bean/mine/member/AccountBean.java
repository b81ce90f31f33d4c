/*
 * Holds one account's details: identity strings, contact fields, role data, status codes and a
 * select flag. All state sits in private fields reached through plain getters and setters that
 * copy nothing and check nothing. The class implements Serializable.
 */
package com.hb.zhiwenshouji.bean.mine.member;

import java.io.Serializable;
import java.util.List;

public class AccountBean implements Serializable {
    private String areaCode;
    /**
     * Kept as the exact List passed to the setter, with boxed Integer elements, so it may be null
     * and may hold null entries.
     */
    private List<Integer> authViaList;
    private String createName;
    /**
     * A raw long that defaults to 0 when never set.
     */
    private long ctime;
    private String email;
    /**
     * Typed as Object, so any value can be stored. Callers reading it must test its runtime type
     * before casting, or a wrong cast throws ClassCastException.
     */
    private Object mobile;
    private String name;
    private String nickname;
    private String remark;
    private String roleName;
    /**
     * roleType, rootFlag and status are plain ints that default to 0, so an unset field cannot be
     * told apart from a stored 0.
     */
    private int roleType;
    private int rootFlag;
    /**
     * The only boolean field; isSelect returns it, and it defaults to false.
     */
    private boolean select;
    private String sid;
    private int status;
    private String userId;

    public String getAreaCode() {
        return areaCode;
    }

    public List<Integer> getAuthViaList() {
        return authViaList;
    }

    public String getCreateName() {
        return createName;
    }

    public long getCtime() {
        return ctime;
    }

    public String getEmail() {
        return email;
    }

    public Object getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getRootFlag() {
        return rootFlag;
    }

    public String getSid() {
        return sid;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthViaList(List<Integer> authViaList) {
        this.authViaList = authViaList;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setRootFlag(int rootFlag) {
        this.rootFlag = rootFlag;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
