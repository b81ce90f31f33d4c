package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;
import java.util.List;

/**
 * The log-in answer: the access token, or, for an account in several teams, the team list and
 * the key that completes the log-in in the chosen team.
 */
public class LoginBean implements Serializable {
    private String access_token;
    private String authKey;
    private List<TeamListBean> teamList;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public List<TeamListBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<TeamListBean> teamList) {
        this.teamList = teamList;
    }
}
