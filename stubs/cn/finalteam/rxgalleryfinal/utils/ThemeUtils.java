/*
 * Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal:library), which no registry serves.
 * Reads a string from the theme, falling back to a string resource.
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.content.Context;
import android.util.TypedValue;

public class ThemeUtils {
    public static String resolveString(Context context, int attr, int defaultStringRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.string != null) {
            return value.string.toString();
        }
        return context.getString(defaultStringRes);
    }
}
