/*
 * Holds shared millisecond delays, many of them equal values under different names. It also lists
 * the two cache folders under the external storage root and provides a helper that sets one
 * compound drawable on a TextView by DrawablePosition.
 */
package com.misaren.baselibrary.control;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * Shared delays (milliseconds) for refreshing, filtering and loading more, the folders of the
 * image caches, and setting a compound drawable on one side of a TextView.
 */
public class AppConstants {

    public static final long DELAY = 300L;
    public static final long DEFAULT_DELAY = 300L;
    public static final long DELAY_MILLIS = 300L;
    public static final long DEFAULT_DELAY_MILLIS = 300L;
    public static final long DELAY_MS = 300L;
    public static final long DELAY_TIME = 300L;
    public static final long SHORT_DELAY = 100L;
    public static final long FOCUS_DELAY_MS = 200L;
    public static final long REFRESH_DELAY = 500L;
    public static final long refresh_time = 500L;
    public static final long LOAD_DELAY = 300L;
    public static final long LOAD_MORE_DELAY = 300L;
    public static final long LOAD_MORE = 300L;
    public static final long DEFAULT_PAYLOAD = 300L;
    public static final long CONTENT_MODE = 300L;
    public static final long SEARCH_DELAY = 300L;
    public static final long FILTER_DELAY_TIME = 200L;
    public static final long FILTER_ALL = 200L;
    public static final long EMPTY_VIEW_LOAD_SUCCESS = 200L;

    /** Folders the image SDKs cache into; the settings screen sums and clears them. */
    public static final String[] sdkKeys = {
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/baoku/image_cache",
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/baoku/temp"
    };

    /**
     * None clears every side; each of the other four selects one slot of setCompoundDrawables.
     */
    public enum DrawablePosition {
        Left, Top, Right, Bottom, None
    }

    /** Puts the drawable on the given side of the text; None or resId 0 clears all sides. */
    public static void setTextDrawable(Context context, TextView textView, int resId,
                                       DrawablePosition position) {
        // A null TextView returns before any drawable is loaded.
        if (textView == null) {
            return;
        }
        Drawable d = null;
        if (resId != 0 && position != DrawablePosition.None) {
            d = ContextCompat.getDrawable(context, resId);
            if (d != null) {
                // setCompoundDrawables draws with the drawable's own bounds, which start empty for
                // a freshly loaded drawable. Setting the intrinsic size here makes it show at the
                // resource's size.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }
        }
        // Only the slot matching position gets d and the other three get null, so a drawable on
        // any other side is removed. Example: Right with a valid resId gives (null, null, d,
        // null).
        textView.setCompoundDrawables(position == DrawablePosition.Left ? d : null,
                position == DrawablePosition.Top ? d : null,
                position == DrawablePosition.Right ? d : null,
                position == DrawablePosition.Bottom ? d : null);
    }

    public static void setDrawable(Context context, TextView textView, int resId,
                                   DrawablePosition position) {
        setTextDrawable(context, textView, resId, position);
    }

    public static void setCompoundDrawable(Context context, TextView textView, int resId,
                                           DrawablePosition position) {
        setTextDrawable(context, textView, resId, position);
    }

    /**
     * Same visible effect as setTextDrawable with DrawablePosition.None, without needing a
     * Context.
     */
    public static void clearTextDrawable(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }
}
