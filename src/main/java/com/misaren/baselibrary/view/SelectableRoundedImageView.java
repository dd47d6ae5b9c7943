/*
 * Clips its drawn content to a rounded rectangle with 4dp corners. The path and rect are reused on
 * each draw, so no objects are allocated while drawing.
 */
package com.misaren.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * An image view with rounded corners (the picture is clipped to a rounded rectangle).
 */
public class SelectableRoundedImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels; for example, 12 px at density 3.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, so a change in size is picked up without any extra hook.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The save/restore pair keeps the clip from affecting anything drawn after this view's
        // content.
        canvas.save();
        canvas.clipPath(path);
        // Only onDraw's content is clipped; View.draw paints the background before onDraw, so the
        // background keeps square corners.
        super.onDraw(canvas);
        canvas.restore();
    }
}
