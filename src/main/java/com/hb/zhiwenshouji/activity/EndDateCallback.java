/*
 * Date-picker listener that writes the chosen end date into the filter screen and refreshes its
 * end-date label.
 */
package com.hb.zhiwenshouji.activity;

import app.dialog.DateSelectDialog;

public class EndDateCallback implements DateSelectDialog.DateSelectListener {
    private final PromotionFilterActivity activity;

    public EndDateCallback(PromotionFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int day, long timeMillis) {
        // Fields are set before updateEndDateText because it reads them, and they also seed the
        // picker the next time it opens.
        activity.endYear = year;
        activity.endMonth = month;
        activity.endDay = day;
        activity.endTimeMillis = timeMillis;
        activity.updateEndDateText();
    }
}
