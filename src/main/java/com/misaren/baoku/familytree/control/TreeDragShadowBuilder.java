/*
 * Builds a drag shadow from a bitmap snapshot of the dragged view, taken when the builder is
 * constructed.
 */
package com.misaren.baoku.familytree.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TreeDragShadowBuilder extends View.DragShadowBuilder {

    private Drawable shadowDrawable;

    public TreeDragShadowBuilder(View view) {
        super(view);

        view.setDrawingCacheEnabled(true);
        // The cache bitmap is copied because disabling the drawing cache on the next line releases
        // it.
        Bitmap cacheBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        shadowDrawable = new BitmapDrawable(view.getResources(), cacheBitmap);
    }

    @Override
    public void onProvideShadowMetrics(Point shadowSize, Point shadowTouchPoint) {
        int width, height;
        width = getView().getWidth();
        height = getView().getHeight();

        shadowDrawable.setBounds(0, 0, width, height);
        shadowSize.set(width, height);
        // The touch point sits at the bottom centre, for example (50, 120) for a 100x120 view, so
        // the shadow shows above the finger.
        shadowTouchPoint.set(width / 2, height);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        shadowDrawable.draw(canvas);
    }
}
