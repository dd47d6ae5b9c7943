/*
 * Stand-in for com.zaaach:toprightmenu (not served by any registry): its dp to px helper.
 */
package com.zaaach.toprightmenu;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
