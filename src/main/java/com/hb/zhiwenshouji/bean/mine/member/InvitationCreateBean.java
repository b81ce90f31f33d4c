/*
 * Carries two strings, a domain name and an invite code, each null until its setter is called;
 * nothing here joins or validates them.
 */
package com.hb.zhiwenshouji.bean.mine.member;

import java.io.Serializable;

public class InvitationCreateBean implements Serializable {
    private String domainName;
    private String inviteCode;

    public String getDomainName() {
        return domainName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
