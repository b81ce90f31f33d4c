package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

/**
 * The user groups (roles) of one container: every role defined in the team, the ids of the
 * ones the container belongs to, and for an account its role list and current role sid.
 */
public class ContainerRoleListBean implements Serializable {
    private List<UserGroupAccreditBean> roleDefineList;
    private List<String> roleIdList;
    private List<UserGroupAccreditBean> roleList;
    private String roleSid;

    public List<UserGroupAccreditBean> getRoleDefineList() {
        return roleDefineList;
    }

    public void setRoleDefineList(List<UserGroupAccreditBean> roleDefineList) {
        this.roleDefineList = roleDefineList;
    }

    public List<String> getRoleIdList() {
        return roleIdList;
    }

    public void setRoleIdList(List<String> roleIdList) {
        this.roleIdList = roleIdList;
    }

    public List<UserGroupAccreditBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<UserGroupAccreditBean> roleList) {
        this.roleList = roleList;
    }

    public String getRoleSid() {
        return roleSid;
    }

    public void setRoleSid(String roleSid) {
        this.roleSid = roleSid;
    }
}
