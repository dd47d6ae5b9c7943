/*
 * Callback used by MyNestScrollView. It receives the scrolling view together with its new and
 * previous horizontal and vertical scroll offsets.
 */
package com.misaren.baoku.album.view.nestScrollview;

import android.support.v4.widget.NestedScrollView;

public interface ScrollChangeListener {
    void onScrollChanged(NestedScrollView v,
                           int scrollX,
                           int scrollY,
                           int oldScrollX,
                           int oldScrollY);
}
