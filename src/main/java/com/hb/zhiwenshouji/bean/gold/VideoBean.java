package com.hb.zhiwenshouji.bean.gold;

import java.io.Serializable;

/**
 * One video task row; type picks its layout (1 or 2).
 */
public class VideoBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
