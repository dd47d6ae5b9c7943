/*
 * Reads screen sizes from the resources' display metrics, all of them in pixels.
 */
package com.misaren.baselibrary.control;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes of the screen in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; returns 0 when it is not found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Grid columns for the screen width: one column per 120dp, at least 3. */
    public static int getColumnCount(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The cast truncates. Example: 1080 px at density 3 gives 1080 / 360 = 3; 1600 px at
        // density 2 gives 6.66, so 6.
        int columns = (int) (dm.widthPixels / (120 * dm.density));
        return Math.max(3, columns);
    }
}
