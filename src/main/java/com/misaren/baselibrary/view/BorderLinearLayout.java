/*
 * A LinearLayout that reads a line position, colors, a width and four end offsets from XML
 * attributes into a BorderDecoration, then draws top, bottom, left and right lines on every draw
 * pass. Each constructor ends in initBorder, and getBorderHelper exposes the same decoration for
 * changes at runtime.
 */
package com.misaren.baselibrary.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.widget.BorderDecoration;

public class BorderLinearLayout extends LinearLayout {

    private BorderDecoration borderHelper;

    public BorderLinearLayout(Context context) {
        this(context, null);
    }

    public BorderLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBorder(attrs);
    }

    /**
     * Only available from Lollipop, where LinearLayout has the four-argument constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BorderLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBorder(attrs);
    }

    private void initBorder(AttributeSet attrs) {
        // The helper must exist before the attributes are read, because its getters supply the
        // defaults for unset colors and width.
        borderHelper = new BorderDecoration(this);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BorderLinearLayout);
        int position = ta.getInt(R.styleable.BorderLinearLayout_linePosition, 0);
        int color = ta.getColor(R.styleable.BorderLinearLayout_lineTopColor, borderHelper.getTopColor());
        int bottomColor = ta.getColor(R.styleable.BorderLinearLayout_lineBottomColor,
                borderHelper.getSideColor());
        // getDimension keeps the fractional pixel width. The offsets below use
        // getDimensionPixelSize, which rounds to whole pixels.
        float width = ta.getDimension(R.styleable.BorderLinearLayout_lineWidth, borderHelper.getStrokeWidth());
        int deleteTopLeft = ta.getDimensionPixelSize(R.styleable.BorderLinearLayout_lineTopLeft,
                0);
        int deleteTopRight = ta.getDimensionPixelSize(R.styleable.BorderLinearLayout_lineTopRight,
                0);
        int deleteBottomLeft = ta.getDimensionPixelSize(R.styleable.BorderLinearLayout_lineBottomLeft,
                0);
        int deleteBottomRight = ta.getDimensionPixelSize(R.styleable.BorderLinearLayout_lineBottomRight,
                0);
        // The TypedArray is recycled once all values are copied out, before any of them are
        // applied.
        ta.recycle();
        borderHelper.configure(position, width, color, bottomColor);
        borderHelper.setOffsets(deleteTopLeft, deleteTopRight, deleteBottomLeft,
                deleteBottomRight);
    }

    @Override
    public void draw(Canvas canvas) {
        // Lines are drawn after super.draw, so they sit on top of the background and the children.
        super.draw(canvas);
        borderHelper.drawTop(canvas);
        borderHelper.drawBottom(canvas);
        borderHelper.drawLeft(canvas);
        borderHelper.drawRight(canvas);
    }

    public BorderDecoration getBorderHelper() {
        return borderHelper;
    }
}
