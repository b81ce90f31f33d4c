/*
 * Carries the logged-in user's profile as plain fields with getters and setters and no logic of
 * its own. Strings and the permission list stay null until set, the ints 0 and the booleans false,
 * so a freshly built instance reads as no team, no password and no phones. Being Serializable, a
 * whole instance can go through Java serialization as one object.
 */
package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user: ids, team, contact data, permissions, whether a password is set and
 * whether the team has phones, and the saved phone-list sort type.
 */
public class UserInfoBean implements Serializable {
    private String userId;
    private String nickname;
    private String avatar;
    private String email;
    private String mobile;
    private String areaCode;
    private String teamId;
    private String teamName;
    /**
     * Kept as the raw int; unlike TeamListBean this class has no isRoot helper, so callers compare
     * it with 1 themselves.
     */
    private int rootFlag;
    private int sortType;
    private boolean hasContainer;
    /**
     * The accessors are isIsSetUpPwd and setIsSetUpPwd, so bean introspection names the property
     * isSetUpPwd, matching the field; renaming either side changes that property name.
     */
    private boolean isSetUpPwd;
    private List<String> permission;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getRootFlag() {
        return rootFlag;
    }

    public void setRootFlag(int rootFlag) {
        this.rootFlag = rootFlag;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public boolean isHasContainer() {
        return hasContainer;
    }

    public void setHasContainer(boolean hasContainer) {
        this.hasContainer = hasContainer;
    }

    public boolean isIsSetUpPwd() {
        return isSetUpPwd;
    }

    public void setIsSetUpPwd(boolean isSetUpPwd) {
        this.isSetUpPwd = isSetUpPwd;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean;
     * null until set.
     */
    public List<String> getPermission() {
        return permission;
    }

    public void setPermission(List<String> permission) {
        this.permission = permission;
    }
}
