/*
 * Converts dp to pixels through DensityUtils and reads the default display's width and height in
 * pixels.
 */
package com.hb.zhiwenshouji.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.util.DensityUtils;

public class ScreenUtils {
    public static int dipToPx(Context context, float dip){
        return DensityUtils.dpToPx(context,dip);
    }
    public static int dipToPxInt(Context context, int dip) {
        return DensityUtils.dpToPx(context, dip);
    }
    /**
     * Fills a new DisplayMetrics from the default display and returns heightPixels; getScreenWidth
     * does the same for widthPixels.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
