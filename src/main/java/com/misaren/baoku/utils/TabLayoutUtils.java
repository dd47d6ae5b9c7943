/*
 * Both public methods walk the tab views in the TabLayout's first child and set the given dp
 * spacing on each, converted to pixels with the layout's display metrics; only tabs present at
 * call time change.
 */
package com.misaren.baoku.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Spacing of the tabs of a TabLayout (given in dp): the margin at both sides of each tab, which
 * also narrows its indicator, or the padding inside each tab.
 */
public class TabLayoutUtils {

    private static int px(View view, int dp) {
        // The cast truncates: 10 dp at density 2.75 gives 27.5, stored as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }

    private static ViewGroup strip(TabLayout tabLayout) {
        // Assumes the first child is the ViewGroup holding the tab views; any other child type
        // fails the cast.
        return (ViewGroup) tabLayout.getChildAt(0);
    }

    public static void setIndicatorMargin(TabLayout tabLayout, int leftDp, int rightDp) {
        ViewGroup strip = strip(tabLayout);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // The tab's params must be LinearLayout.LayoutParams or this cast throws; only the
            // left and right margins change.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.leftMargin = px(tabLayout, leftDp);
            params.rightMargin = px(tabLayout, rightDp);
            tab.setLayoutParams(params);
        }
        tabLayout.invalidate();
    }

    public static void setTabPadding(TabLayout tabLayout, int leftDp, int rightDp) {
        ViewGroup strip = strip(tabLayout);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Top and bottom padding are read back and kept, so only the sides change.
            tab.setPadding(px(tabLayout, leftDp), tab.getPaddingTop(), px(tabLayout, rightDp), tab.getPaddingBottom());
        }
    }
}
