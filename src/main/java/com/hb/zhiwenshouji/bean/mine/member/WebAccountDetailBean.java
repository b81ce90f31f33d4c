/*
 * Gathers one web account's details: avatar, name, remark, sid and userId strings, a list of
 * ContainerBean, a menu tree of WebAccountMenuAuthBean and a UserGroupAccreditBean role
 * definition. Plain getters and setters hand back and store the same references, with no copying.
 */
package com.hb.zhiwenshouji.bean.mine.member;

import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the listed containers, the menu entries and the role
 * definition. Those objects must be serializable at runtime, or writing fails with
 * NotSerializableException.
 */
public class WebAccountDetailBean implements Serializable {
    private String avatar;
    private List<ContainerBean> containerList;
    private List<WebAccountMenuAuthBean> menuTree;
    private String name;
    private String remark;
    private UserGroupAccreditBean roleDefine;
    /**
     * A boxed Integer, unlike the int roleType in AccountBean, so it may be null; unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer roleType;
    private String sid;
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public List<ContainerBean> getContainerList() {
        return containerList;
    }

    public List<WebAccountMenuAuthBean> getMenuTree() {
        return menuTree;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public UserGroupAccreditBean getRoleDefine() {
        return roleDefine;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public String getSid() {
        return sid;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContainerList(List<ContainerBean> containerList) {
        this.containerList = containerList;
    }

    public void setMenuTree(List<WebAccountMenuAuthBean> menuTree) {
        this.menuTree = menuTree;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleDefine(UserGroupAccreditBean roleDefine) {
        this.roleDefine = roleDefine;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
