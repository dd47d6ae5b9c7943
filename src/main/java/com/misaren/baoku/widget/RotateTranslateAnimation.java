/*
 * A view animation that rotates between two angles while moving by absolute pixel offsets. The
 * rotation pivot is set to the view's center. initialize turns the stored type/value pairs into
 * pixel values, and applyTransformation then uses them for each frame.
 */
package com.misaren.baoku.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RotateTranslateAnimation extends Animation {

    private float fromX, toX;
    private float fromY, toY;
    private float pivotX, pivotY;
    private int fromXType = Animation.ABSOLUTE;
    private int toXType = Animation.ABSOLUTE;
    private int fromYType = Animation.ABSOLUTE;
    private int toYType = Animation.ABSOLUTE;
    private float fromXValue = 0.0f;
    private float toXValue = 0.0f;
    private float fromYValue = 0.0f;
    private float toYValue = 0.0f;

    private int pivotXType = Animation.ABSOLUTE;
    private int pivotYType = Animation.ABSOLUTE;
    private float pivotXValue = 0.0f;
    private float pivotYValue = 0.0f;

    private float fromDegrees;
    private float toDegrees;

    /**
     * All four offsets are in pixels (ABSOLUTE). The pivot is half the view's own size, so a 200 ×
     * 100 view turns about (100, 50).
     */
    public RotateTranslateAnimation(float fromX, float toX, float fromY, float toY,
                                    float fromDegrees, float toDegrees) {
        fromXValue = fromX;
        toXValue = toX;
        fromYValue = fromY;
        toYValue = toY;
        fromXType = Animation.ABSOLUTE;
        toXType = Animation.ABSOLUTE;
        fromYType = Animation.ABSOLUTE;
        toYType = Animation.ABSOLUTE;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        pivotXValue = 0.5f;
        pivotXType = Animation.RELATIVE_TO_SELF;
        pivotYValue = 0.5f;
        pivotYType = Animation.RELATIVE_TO_SELF;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear in interpolatedTime. For example, 0 to 90 degrees at 0.5 gives 45.
        float degrees = fromDegrees
                + ((toDegrees - fromDegrees) * interpolatedTime);
        if (pivotX == 0.0f && pivotY == 0.0f) {
            // setRotate replaces the matrix each frame, so nothing carries over from earlier
            // frames.
            t.getMatrix().setRotate(degrees);
        } else {
            t.getMatrix().setRotate(degrees, pivotX, pivotY);
        }
        float dx = fromX;
        float dy = fromY;
        float sx = fromX;
        float sy = fromY;
        float ex = toX;
        float ey = toY;

        if (sx != ex) {
            dx = sx + ((ex - sx) * interpolatedTime);
        }
        if (sy != ey) {
            dy = sy + ((ey - sy) * interpolatedTime);
        }
        // Post-translating applies the offset after rotation, so the move follows the parent's
        // axes, not the rotated ones.
        t.getMatrix().postTranslate(dx, dy);
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Runs before the first frame. The from/to and pivot fields stay 0 until this sets them.
        fromX = resolveSize(fromXType, fromXValue, width, parentWidth);
        toX = resolveSize(toXType, toXValue, width, parentWidth);
        fromY = resolveSize(fromYType, fromYValue, height, parentHeight);
        toY = resolveSize(toYType, toYValue, height, parentHeight);
        pivotX = resolveSize(pivotXType, pivotXValue, width, parentWidth);
        pivotY = resolveSize(pivotYType, pivotYValue, height, parentHeight);
    }
}
