/*
 * Stand-in for the Baidu map SDK clustering utilities (demo sources usually copied into apps, not
 * a published artifact): holds the view a marker image is drawn from.
 */
package com.baidu.mapapi.clusterutil.ui;

import android.content.Context;
import android.view.View;

public class IconGenerator {
    private View contentView;

    public IconGenerator(Context context) {
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }
}
