/*
 * Wraps a single list of duration options, stored and returned as the same reference and null
 * until set.
 */
package com.hb.zhiwenshouji.bean.ip;

import java.io.Serializable;
import java.util.List;

/**
 * The renewal durations of a static proxy.
 */
public class StaticDurationBean implements Serializable {
    private List<IpAggregationPackage> durationList;

    public List<IpAggregationPackage> getDurationList() {
        return durationList;
    }

    public void setDurationList(List<IpAggregationPackage> durationList) {
        this.durationList = durationList;
    }
}
