/*
 * Shows short Snackbar messages.
 */
package com.misaren.baselibrary.control;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Short messages shown at the bottom of a screen.
 */
public class SnackbarUtils {

    public static void showSnackbar(View view, String message) {
        // A null view or message shows nothing and raises no error.
        if (view == null || message == null) {
            return;
        }
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Same as showSnackbar.
     */
    public static void show(View view, String message) {
        showSnackbar(view, message);
    }
}
