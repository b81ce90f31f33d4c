/*
 * Stand-in for DateTimePicker (io.github.loper7:date-time-picker), which no reachable repository
 * serves. The app's year-month-day dialog (dialog_select_ymd) sets a lower and upper bound and a
 * default date in milliseconds and reads the picked date back in milliseconds. This stand-in
 * wraps the platform's spinner DatePicker to do that; it shows the date only, no time fields.
 */
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;

public class DateTimePicker extends FrameLayout {

    private final DatePicker datePicker;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        addView(datePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMinMillisecond(long millisecond) {
        datePicker.setMinDate(millisecond);
    }

    public void setMaxMillisecond(long millisecond) {
        datePicker.setMaxDate(millisecond);
    }

    public void setDefaultMillisecond(long millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The picked day at 00:00 local time. */
    public long getMillisecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTimeInMillis();
    }
}
