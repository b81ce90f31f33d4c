package com.hb.zhiwenshouji.bean.mine.help;

import java.io.Serializable;

/**
 * One question of a help-center group; its sid loads the article.
 */
public class HelpCenterItem implements Serializable {
    private String sid;
    private String title;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
