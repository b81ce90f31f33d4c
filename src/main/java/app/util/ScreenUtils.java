/*
 * Converts dp to pixels and reads the default display's size in pixels. The dp conversions hand
 * off to DensityUtils.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 描述：灵活使用适配工具类
 */

public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    /**
     * The same conversion for an int dp, which is widened to float for DensityUtils.
     */
    public static int intToPx(Context context, int dp) {
        return DensityUtils.dpToPx(context, dp);
    }

    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Each call fills a new DisplayMetrics from the default display, so a rotation shows up on
        // the next call.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

}
