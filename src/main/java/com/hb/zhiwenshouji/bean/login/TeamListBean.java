package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;

/**
 * One team of the account: id, name, phones in it, whether it is the account's own team
 * (rootFlag 1) and whether it was the last one logged in to (lastLoginFlag 1).
 */
public class TeamListBean implements Serializable {
    private String teamId;
    private String name;
    private int containerCount;
    private int rootFlag;
    private int lastLoginFlag;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getContainerCount() {
        return containerCount;
    }

    public void setContainerCount(int containerCount) {
        this.containerCount = containerCount;
    }

    public int getRootFlag() {
        return rootFlag;
    }

    public void setRootFlag(int rootFlag) {
        this.rootFlag = rootFlag;
    }

    public int getLastLoginFlag() {
        return lastLoginFlag;
    }

    public void setLastLoginFlag(int lastLoginFlag) {
        this.lastLoginFlag = lastLoginFlag;
    }

    public boolean isRoot() {
        return rootFlag == 1;
    }
}
