package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;

/**
 * A team invitation: its code, who invites, to which team, and whether it may be applied for.
 */
public class InvitationInfoBean implements Serializable {
    private String code;
    private String inviter;
    private String teamName;
    private boolean canApply;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean isCanApply() {
        return canApply;
    }

    public void setCanApply(boolean canApply) {
        this.canApply = canApply;
    }
}
