package com.misaren.baoku.album;

/**
 * Description: 文集常量
 */

public class AlbumConstants {
    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant and
     * callers read it from this class at run time. Always 0.
     */
    public static final int defaultIndex;

    /** The field id a binding reports for a change of the whole object. */
    public static final int ALL = 0;

    static {
        defaultIndex = 0;
    }
}
