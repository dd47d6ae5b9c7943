/*
 * An AppCompatTextView that configures a BorderDecoration from XML attributes the same way
 * BorderLinearLayout does. Its draw pass draws only the top and bottom lines, so left and right
 * settings are never drawn here.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.widget.BorderDecoration;

public class BorderTextView extends AppCompatTextView {

    private BorderDecoration borderHelper;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBorder(attrs);
    }

    private void initBorder(AttributeSet attrs) {
        // Created first, because its getters provide the defaults for unset top color, bottom
        // color and stroke width.
        borderHelper = new BorderDecoration(this);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        int position = ta.getInt(R.styleable.BorderTextView_linePosition, 0);
        int color = ta.getColor(R.styleable.BorderTextView_lineTopColor, borderHelper.getTopColor());
        int bottomColor = ta.getColor(R.styleable.BorderTextView_lineBottomColor,
                borderHelper.getSideColor());
        float width = ta.getDimension(R.styleable.BorderTextView_lineWidth, borderHelper.getStrokeWidth());
        // Offsets are read in whole pixels and default to 0.
        int deleteTopLeft = ta.getDimensionPixelSize(R.styleable.BorderTextView_lineTopLeft, 0);
        int deleteTopRight = ta.getDimensionPixelSize(R.styleable.BorderTextView_lineTopRight,
                0);
        int deleteBottomLeft = ta.getDimensionPixelSize(R.styleable.BorderTextView_lineBottomLeft,
                0);
        int deleteBottomRight = ta.getDimensionPixelSize(R.styleable.BorderTextView_lineBottomRight,
                0);
        // Recycling happens before configure, because every value needed has already been copied
        // into locals.
        ta.recycle();
        borderHelper.configure(position, width, color, bottomColor);
        borderHelper.setOffsets(deleteTopLeft, deleteTopRight, deleteBottomLeft,
                deleteBottomRight);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw renders the background and text first, so the lines are painted above them.
        super.draw(canvas);
        borderHelper.drawTop(canvas);
        borderHelper.drawBottom(canvas);
    }

    /**
     * Exposes the same decoration for changes after inflation.
     */
    public BorderDecoration getBorderHelper() {
        return borderHelper;
    }
}
