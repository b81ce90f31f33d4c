package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * How many times a phone may still be replaced.
 */
public class ChangePhoneMaxCountBean implements Serializable {
    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
