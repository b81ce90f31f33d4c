/*
 * Stores one point as two doubles, x and y, which start at 0.0 until set; no range or unit is
 * checked here.
 */
package com.hb.zhiwenshouji.bean.login;

import java.io.Serializable;

/**
 * The point where the captcha piece was dropped.
 */
public class PointBean implements Serializable {
    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
