/*
 * Stand-in for com.google.android:flexbox in its android.support form (only an androidx build is
 * served): the JustifyContent values.
 */
package com.google.android.flexbox;

public final class JustifyContent {
    public static final int FLEX_START = 0, FLEX_END = 1, CENTER = 2, SPACE_BETWEEN = 3, SPACE_AROUND = 4;

    private JustifyContent() {
    }
}
