/*
 * Wraps a list of per-phone screenshot results; result stays null until it is set, so callers must
 * check it before iterating.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;
import java.util.List;

/**
 * The screenshots taken for one screenshot request.
 */
public class ScreenCapBean implements Serializable {
    private List<ScreenCapResultBean> result;

    public List<ScreenCapResultBean> getResult() {
        return result;
    }

    public void setResult(List<ScreenCapResultBean> result) {
        this.result = result;
    }
}
