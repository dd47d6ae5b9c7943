/*
 * A WebView whose constructors all build a GestureDetector and turn off the fading edge. The
 * detector reports whether a scroll moves more vertically than horizontally. onInterceptTouchEvent
 * returns true only when the superclass intercepts and the detector also reports such a vertical
 * scroll.
 */
package com.misaren.baoku.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class RWebView extends WebView {
    View.OnTouchListener touchListener;
    private GestureDetector gestureDetector;
        public RWebView(Context context) {
            super(context);
            initView(context);
        }

        public RWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        public RWebView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView(context);
        }

        @TargetApi(21)
        public RWebView(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            initView(context);
        }

        @TargetApi(11)
        public RWebView(Context context, AttributeSet attrs, int defStyleAttr,
                        boolean privateBrowsing) {
            super(context, attrs, defStyleAttr, privateBrowsing);
            initView(context);
        }

        public void initView(Context context) {
            // Every constructor calls this, so the detector exists before any touch event arrives.
            gestureDetector = new GestureDetector(context, new VerticalScrollListener());
            /**
             * 滚动竖线，有阴影，关闭
             */
            setFadingEdgeLength(0);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // && short-circuits, so the detector only sees events for which
            // super.onInterceptTouchEvent returned true.
            return super.onInterceptTouchEvent(ev)
                && gestureDetector.onTouchEvent(ev);
        }


        class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX 3 with distanceY 10 returns true, while equal distances return false;
                // other gestures keep SimpleOnGestureListener's default of false.
                return Math.abs(distanceY) > Math.abs(distanceX);
            }
        }

}
