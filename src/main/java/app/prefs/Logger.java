package app.prefs;

import android.util.Log;

/**
 * The app's debug log: every call writes to logcat under the given tag. logLong splits a message
 * longer than one logcat line into several lines.
 */
public class Logger {
    private static final int MAX_LINE = 3000;

    public static void logTrace(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logLong(String tag, String msg) {
        String text = String.valueOf(msg);
        for (int start = 0; start < text.length(); start += MAX_LINE) {
            Log.d(tag, text.substring(start, Math.min(text.length(), start + MAX_LINE)));
        }
    }

    public static void log(String tag, String msg) {
        logTrace(tag, msg);
    }

    public static void d(String tag, String msg) {
        logTrace(tag, msg);
    }

    public static void debug(String tag, String msg) {
        logTrace(tag, msg);
    }

    public static void b(String tag, String msg) {
        logTrace(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
