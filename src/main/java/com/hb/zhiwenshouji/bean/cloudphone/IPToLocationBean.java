/*
 * Holds a latitude and a longitude as doubles; both start at 0.0 when unset, and 0.0, 0.0 is
 * itself a real point on the map.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * A position picked on the map.
 */
public class IPToLocationBean implements Serializable {
    private double lat;
    private double lon;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
