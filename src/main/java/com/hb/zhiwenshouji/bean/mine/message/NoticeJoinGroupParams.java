/*
 * Holds four strings (role type, team name, user avatar and user name) as a mutable bean with a
 * getter and setter for each field and no checks. It implements Serializable so it can cross Java
 * serialization, and each field stays null until its setter is called.
 */
package com.hb.zhiwenshouji.bean.mine.message;

import java.io.Serializable;

public class NoticeJoinGroupParams implements Serializable {
    private String roleType;
    private String teamName;
    private String userAvatar;
    private String userName;

    public String getRoleType() {
        return roleType;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
