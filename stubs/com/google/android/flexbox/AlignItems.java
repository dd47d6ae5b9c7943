/*
 * Stand-in for com.google.android:flexbox in its android.support form (only an androidx build is
 * served): the AlignItems values.
 */
package com.google.android.flexbox;

public final class AlignItems {
    public static final int FLEX_START = 0, FLEX_END = 1, CENTER = 2, BASELINE = 3, STRETCH = 4;

    private AlignItems() {
    }
}
