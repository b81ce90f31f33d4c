package com.hb.zhiwenshouji.bean.castscreen;

import java.io.Serializable;

/**
 * One clipboard history entry: the text and when it was copied (milliseconds).
 */
public class CopyBean implements Serializable {
    private String content;
    private long time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
