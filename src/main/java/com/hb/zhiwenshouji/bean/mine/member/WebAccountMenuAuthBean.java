package com.hb.zhiwenshouji.bean.mine.member;

import java.io.Serializable;
import java.util.List;

/**
 * One node of an account's function permission tree: the function name, whether the account
 * has it, how many children it has and the children; show is the local expanded state.
 */
public class WebAccountMenuAuthBean implements Serializable {
    private String aclName;
    private boolean hasAuth;
    private int count;
    private List<WebAccountMenuAuthBean> children;
    private boolean show;

    public String getAclName() {
        return aclName;
    }

    public void setAclName(String aclName) {
        this.aclName = aclName;
    }

    public boolean isHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<WebAccountMenuAuthBean> getChildren() {
        return children;
    }

    public void setChildren(List<WebAccountMenuAuthBean> children) {
        this.children = children;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
