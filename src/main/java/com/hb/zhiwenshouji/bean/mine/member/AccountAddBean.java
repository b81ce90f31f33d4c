package com.hb.zhiwenshouji.bean.mine.member;

import java.io.Serializable;

/**
 * One account to add to the team, sent in the add-account request: the account id and the
 * display name given to it.
 */
public class AccountAddBean implements Serializable {
    private String accountId;
    private String userName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
