/*
 * A lazily created singleton that turns a millisecond span into a count of whole days.
 */
package app.util;

/**
 * 描述：除以一天的毫秒数（86400000）换算天数，整数相除
 */

public class DayCalculator {
    public static volatile DayCalculator instance;

    public static DayCalculator getInstance() {
        if (instance == null) {
            synchronized (DayCalculator.class) {
                if (instance == null) {
                    instance = new DayCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * The long division truncates before the result is widened. For example, 129600000 ms (a day
     * and a half) returns 1.0.
     */
    public double millisToDays(long millis) {
        return millis / (24L * 60L * 60L * 1000L);
    }
}
