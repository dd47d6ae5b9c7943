package com.misaren.baoku.familytree.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Circle menu: its children, the menu items, stand evenly spaced on a circle around the centre,
 * the first one at the top.
 */
public class TreeCircleMenuLayout extends ViewGroup {

    public TreeCircleMenuLayout(Context context) {
        super(context);
    }

    public TreeCircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int item = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            item = Math.max(item, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // Without a size from the parent, the circle is three items wide.
        int size = item * 3;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int centerX = (r - l) / 2;
        int centerY = (b - t) / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int radius = Math.min(centerX, centerY) - Math.max(w, h) / 2;
            double angle = 2 * Math.PI * i / count - Math.PI / 2;
            int x = centerX + (int) (radius * Math.cos(angle)) - w / 2;
            int y = centerY + (int) (radius * Math.sin(angle)) - h / 2;
            child.layout(x, y, x + w, y + h);
        }
    }
}
