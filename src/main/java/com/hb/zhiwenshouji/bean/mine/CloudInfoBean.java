package com.hb.zhiwenshouji.bean.mine;

import java.io.Serializable;

/**
 * Cloud account figures shown on the mine tab.
 */
public class CloudInfoBean implements Serializable {
    private int refreshCount;

    public int getRefreshCount() {
        return refreshCount;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }
}
