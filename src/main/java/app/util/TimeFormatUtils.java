/*
 * Formats durations and dates as short display text, using localized unit strings from resources
 * for durations and default-locale patterns for dates.
 */
package app.util;

import android.content.Context;

import com.hb.zhiwenshouji.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeFormatUtils {

    /**
     * 格式化持续秒数
     *
     * @param seconds 秒数
     * @return 格式化的持续时间字符串（如：2天3小时、5小时10分钟、30分钟）
     */
    public static String formatSecondsDuration(Context context, long seconds) {
        // Zero or negative input returns the zero-seconds string rather than an empty result.
        if (seconds <= 0) {
            return context.getString(R.string.cphone_zero_seconds);
        }

        // At most two units appear: the largest nonzero one and the next. 93,784 s (1 d 2 h 3 m 4
        // s) gives 1 day then 2 hours, with minutes and seconds dropped, and a days value prints
        // hours even when they are 0.
        long days = TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) % 24;
        long minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60;

        StringBuilder duration = new StringBuilder();

        if (days > 0) {
            duration.append(days)
                    .append(context.getString(R.string.cphone_days))
                    .append(hours)
                    .append(context.getString(R.string.cphone_hours));
            return duration.toString();
        }

        if (hours > 0) {
            duration.append(hours)
                    .append(context.getString(R.string.cphone_hours))
                    .append(minutes)
                    .append(context.getString(R.string.cphone_minutes));
            return duration.toString();
        }

        // From 1 to 59 seconds no unit applies, so the result is empty.
        if (minutes > 0) {
            duration.append(minutes).append(context.getString(R.string.cphone_minutes));
        }

        return duration.toString();
    }

    /**
     * 将时间戳格式化为日期
     *
     * @param timestamp 毫秒级时间戳
     * @return 格式化后的日期字符串（如：2023.05.12）
     */
    public static String formatDateDots(long timestamp) {
        try {
            // Uses the default time zone; the catch returns "" if formatting throws.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            return sdf.format(new Date(timestamp));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 当前日期格式化为中文：yyyy年MM月dd日
     */
    public static String getCurrentDateChinese() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            return sdf.format(new Date());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 将毫秒时长格式化为天数（取绝对值并加1）
     *
     * @param durationMillis 时长（毫秒）
     * @return 格式化的天数字符串，如"2天"
     */
    public static String formatDaysSince(Context context, long durationMillis) {
        // Whole days are truncated toward zero before the absolute value is taken and 1 is added.
        // So 129,600,000 ms (1.5 days) and its negative both give 2, and 0 gives 1.
        int days = (int) (durationMillis / (1000 * 60 * 60 * 24));
        days = Math.abs(days) + 1;
        return days + context.getString(R.string.cphone_days);
    }
}
