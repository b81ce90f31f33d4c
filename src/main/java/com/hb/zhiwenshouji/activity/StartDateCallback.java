/*
 * Date-picker listener that writes the chosen start date into the filter screen and refreshes its
 * start-date label.
 */
package com.hb.zhiwenshouji.activity;

import app.dialog.DateSelectDialog;

public class StartDateCallback implements DateSelectDialog.DateSelectListener {
    private final PromotionFilterActivity activity;

    public StartDateCallback(PromotionFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day, long times) {
        // Fields are set before updateStartDateText because it reads them; they also seed the
        // picker next time.
        activity.startYear = year;
        activity.startMonth = month;
        activity.startDay = day;
        activity.startTimeMillis = times;
        activity.updateStartDateText();
    }
}
