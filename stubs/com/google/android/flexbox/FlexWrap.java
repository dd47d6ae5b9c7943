/*
 * Stand-in for com.google.android:flexbox in its android.support form (only an androidx build is
 * served): the FlexWrap values.
 */
package com.google.android.flexbox;

public final class FlexWrap {
    public static final int NOWRAP = 0, WRAP = 1, WRAP_REVERSE = 2;

    private FlexWrap() {
    }
}
