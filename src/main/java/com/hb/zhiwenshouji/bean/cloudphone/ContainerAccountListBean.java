package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

/**
 * The team accounts of a container's authorization screen and the ids of those already
 * authorized on it.
 */
public class ContainerAccountListBean implements Serializable {
    private List<AccountListBean> accountList;
    private List<String> authAccountIdList;

    public List<AccountListBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<AccountListBean> accountList) {
        this.accountList = accountList;
    }

    public List<String> getAuthAccountIdList() {
        return authAccountIdList;
    }

    public void setAuthAccountIdList(List<String> authAccountIdList) {
        this.authAccountIdList = authAccountIdList;
    }
}
