/*
 * Measures every child as a square of childSize and places each by its angle, at the radius when
 * expanded and stacked at the centre when collapsed. switchState flips the state, sets each
 * child's visibility and requests a layout so onLayout moves the items; onViewAdded makes a new
 * child match the current state.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 圆形环绕布局: lays its children, the menu items, on an arc around its centre between
 * fromDegrees and toDegrees (0 is to the right, 90 is down). Collapsed, the items are hidden;
 * switchState opens and closes the arc.
 */
public class ArcLayout extends ViewGroup {

    private float fromDegrees = 270.0F;
    private float toDegrees = 360.0F;
    private int childSize;
    private boolean expanded = false;

    public ArcLayout(Context context) {
        this(context, null);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48 dp in pixels; setChildSize takes pixels directly.
        childSize = (int) (48 * getResources().getDisplayMetrics().density);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setArc(float fromDegrees, float toDegrees) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        requestLayout();
    }

    public int getChildSize() {
        return childSize;
    }

    public void setChildSize(int childSize) {
        this.childSize = childSize;
        requestLayout();
    }

    /**
     * Opens a collapsed arc and closes an open one; with animate the items fade in or out.
     */
    public void switchState(boolean animate) {
        expanded = !expanded;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (animate) {
                Animation animation = expanded ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
                animation.setDuration(300);
                child.startAnimation(animation);
            }
            child.setVisibility(expanded ? VISIBLE : INVISIBLE);
        }
        // Only onLayout moves the items between centre and radius, so without this they keep their
        // old places; the fade does not animate the movement.
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(expanded ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int spec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Asks for a square four child sizes wide; resolveSize yields to an exact or smaller limit
        // from the parent.
        int size = childSize * 4;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int centerX = (r - l) / 2;
        int centerY = (b - t) / 2;
        // Keeps each item inside the bounds: childSize 144 in a 576 square gives centre 288 and
        // radius 216, so the item at 270 degrees ends at the top edge.
        int radius = Math.max(0, Math.min(centerX, centerY) - childSize / 2);
        // Four items over 270 to 360 get a step of 30, at 270, 300, 330 and 360; a single item
        // gets step 0, avoiding a division by zero, and sits at fromDegrees.
        float step = count > 1 ? (toDegrees - fromDegrees) / (count - 1) : 0;
        for (int i = 0; i < count; i++) {
            double angle = Math.toRadians(fromDegrees + step * i);
            int distance = expanded ? radius : 0;
            int x = centerX + (int) (distance * Math.cos(angle)) - childSize / 2;
            int y = centerY + (int) (distance * Math.sin(angle)) - childSize / 2;
            getChildAt(i).layout(x, y, x + childSize, y + childSize);
        }
    }
}
