/*
 * A NestedScrollView that reports each scroll-position change to one optional
 * ScrollChangeListener. The report includes the view itself and its new and previous offsets, so
 * other code can react to scrolling without subclassing.
 */
package com.misaren.baoku.album.view.nestScrollview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyNestScrollView extends NestedScrollView {

    /**
     * Holds a single listener. Setting a new one replaces the old one, and setting null stops
     * forwarding.
     */
    private ScrollChangeListener scrollListener;

    public void setMyScrollListener(ScrollChangeListener listener) {
        scrollListener = listener;
    }

    public MyNestScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first. The listener then gets the same values: l and t are the new x
        // and y, and oldl and oldt are the previous ones. With no listener set, nothing else
        // happens.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
