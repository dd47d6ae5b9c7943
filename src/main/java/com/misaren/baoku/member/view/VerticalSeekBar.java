package com.misaren.baoku.member.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

/**
 * Shows the seek bar upright by swapping width and height for the parent class and rotating the
 * canvas. Only drawing is turned; the minimum end is drawn at the bottom.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * Instantiates a new vertical seek bar.
     *
     * @param context the context
     * @param attrs  the attrs
     * @param defStyle the def style
     */
    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Instantiates a new vertical seek bar.
     *
     * @param context the context
     * @param attrs  the attrs
     */
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Instantiates a new vertical seek bar.
     *
     * @param context the context
     */
    public VerticalSeekBar(Context context) {
        super(context);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent lays out a horizontal bar, so it gets the height as its width and the width
        // as its height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the specs swapped, then swap the result back so the view takes a tall box.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /**
     * Rotate first, then translate. After the -90 rotation, a point (x, y) lands at (y, h - x).
     * Without the shift by -height, the bar would be drawn above the top edge.
     */
    protected synchronized void onDraw(Canvas c) {

        // rotate canvas
        c.rotate(-90);

        // Translate after rotation. So, it will not affect the previous
        // translation.
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }
}
