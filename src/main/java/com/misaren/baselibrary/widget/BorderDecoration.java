/*
 * Draws straight border lines along the edges of a view, onto a canvas the view passes in. The
 * sides bit mask picks which of the four draw methods actually paint; TOP, BOTTOM, LEFT and RIGHT
 * can be combined with |. The owning view has to call these methods from its own drawing code. The
 * top line uses topColor and the other three use sideColor, and all four share one Paint and one
 * stroke width. Every setter except configure invalidates the view, so the next draw uses the new
 * values.
 */
package com.misaren.baselibrary.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class BorderDecoration {

    public static final int TOP = 0x00000001;
    public static final int BOTTOM = 0x00000002;
    public static final int LEFT = 0x00000004;
    public static final int RIGHT = 0x00000008;
    private int sides = 0;
    private int leftOffset = 0;
    private int rightOffset = 0;
    private int topOffset = 0;
    private int bottomOffset = 0;
    private Paint paint;
    private View view;
    private float strokeWidth = 1;
    private int topColor = Color.parseColor("#dae1e5");
    private int sideColor = Color.parseColor("#dae1e5");


    /**
     * A ViewGroup normally skips its own drawing. Turning off willNotDraw makes it run the draw
     * pass in which these lines are painted.
     */
    public BorderDecoration(View view) {
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setWillNotDraw(false);
        }
        this.view = view;
        this.paint = new Paint();
        paint.setAntiAlias(true);
    }

    public BorderDecoration(int sides, View view) {
        this(view);
        this.sides = sides;
    }

    public void drawTop(Canvas canvas) {
        if ((this.sides & TOP) == TOP) {
            paint.setColor(topColor);
            paint.setStrokeWidth(strokeWidth);
            // Placing the line at y = strokeWidth / 2 keeps the whole stroke inside the view. With
            // a stroke of 2, the line sits at y 1 and covers 0 to 2.
            canvas.drawLine(leftOffset, strokeWidth / 2, view.getWidth() - rightOffset, strokeWidth / 2, paint);
        }
    }

    public void drawBottom(Canvas canvas) {
        if ((this.sides & BOTTOM) == BOTTOM) {
            paint.setColor(sideColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(topOffset, view.getHeight() - strokeWidth / 2, view.getWidth() - bottomOffset, view.getHeight() - strokeWidth / 2, paint);
        }
    }

    public void drawLeft(Canvas canvas) {
        if ((this.sides & LEFT) == LEFT) {
            paint.setColor(sideColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(0, leftOffset, 0, view.getHeight() - topOffset, paint);
        }
    }

    public void drawRight(Canvas canvas) {
        if ((this.sides & RIGHT) == RIGHT) {
            paint.setColor(sideColor);
            paint.setStrokeWidth(strokeWidth);
            // The line is moved in from the right edge by one full stroke width. With a view width
            // of 100 and a stroke of 1, it sits at x 99.
            float x = view.getWidth() - paint.getStrokeWidth();
            canvas.drawLine(x, rightOffset, x, view.getHeight() - bottomOffset, paint);
        }
    }

    /**
     * Unlike the single setters, configure does not invalidate the view, so the change appears
     * only at the next redraw.
     */
    public void configure(int sides, float strokeWidth, int topColor, int sideColor) {
        this.sides = sides;
        this.strokeWidth = strokeWidth;
        this.topColor = topColor;
        this.sideColor = sideColor;
    }

    public void setOffsets(int left, int right, int top, int bottom) {
        setLeftOffset(left);
        setRightOffset(right);
        setTopOffset(top);
        setBottomOffset(bottom);
    }

    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
        view.invalidate();
    }

    public void setRightOffset(int rightOffset) {
        this.rightOffset = rightOffset;
        view.invalidate();
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        view.invalidate();
    }

    public void setBottomOffset(int bottomOffset) {
        this.bottomOffset = bottomOffset;
        view.invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        view.invalidate();
    }

    public void setTopColor(int color) {
        this.topColor = color;
        view.invalidate();
    }

    public void setSideColor(int color) {
        this.sideColor = color;
        view.invalidate();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getTopColor() {
        return topColor;
    }

    public int getSideColor() {
        return sideColor;
    }

}
