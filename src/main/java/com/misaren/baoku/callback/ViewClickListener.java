/*
 * Receives a click on a single view, passing that view.
 */
package com.misaren.baoku.callback;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}
