/*
 * Holds a longitude and a latitude as doubles; the empty constructor leaves both at 0.0, and the
 * two-argument constructor takes longitude first.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * A position (longitude, latitude) picked for a phone.
 */
public class SelectLocationBean implements Serializable {
    private double longitude;
    private double latitude;

    public SelectLocationBean() {
    }

    /**
     * The arguments run longitude, then latitude, the reverse of the usual lat/lon order, so
     * swapping them silently moves the point.
     */
    public SelectLocationBean(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
