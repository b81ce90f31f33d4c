package com.hb.zhiwenshouji.bean.gold;

import java.io.Serializable;

/**
 * One daily gold task row; type picks its layout (1 to 3).
 */
public class DayTaskBean implements Serializable {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
