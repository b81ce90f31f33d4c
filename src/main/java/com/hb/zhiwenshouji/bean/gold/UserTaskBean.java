package com.hb.zhiwenshouji.bean.gold;

import java.io.Serializable;

/**
 * One user task row; type picks its layout (1 to 3).
 */
public class UserTaskBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
