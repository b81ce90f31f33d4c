/*
 * Mutable Serializable description of one calendar day: date strings, weekday names, an int
 * day-of-week and a today flag, each stored and returned as set.
 */
package com.hb.zhiwenshouji.bean.cloudphone;

import java.io.Serializable;

/**
 * 星期
 */
public class WeekDayBean implements Serializable {

    private String date;
    /**
     * dayOfWeek accepts any int and defaults to 0; no range is checked here.
     */
    private int dayOfWeek;
    private String fullWeekDay;
    private String shortDate;
    /**
     * The field is named isToday, but its accessors are isToday() and setToday(boolean), so
     * bean-style tools see the property as today.
     */
    private boolean isToday;
    private String weekDay;

    public String getDate() {
        return date;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public String getFullWeekDay() {
        return fullWeekDay;
    }

    public String getShortDate() {
        return shortDate;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setFullWeekDay(String fullWeekDay) {
        this.fullWeekDay = fullWeekDay;
    }

    public void setShortDate(String shortDate) {
        this.shortDate = shortDate;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
