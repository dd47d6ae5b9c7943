/*
 * Computes points on a cubic Bezier curve for Android property animations. The two control points
 * are fixed at construction. evaluate casts the animator's start and end values to PointF and
 * passes them, with the fraction t, to interpolate, which returns a new point on every call.
 */
package com.misaren.baoku.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {
    private PointF controlPoint1;
    private PointF controlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    public PointF interpolate(float t, PointF from, PointF to) {
        PointF newPoint = new PointF();
        // The four weights always add up to 1. At t = 0 only from remains, and at t = 1 only to
        // remains; at t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125.
        newPoint.x = (float) (from.x * Math.pow((1 - t), 3) +
                3 * controlPoint1.x * t * Math.pow((1 - t), 2) +
                3 * controlPoint2.x * Math.pow(t, 2) * (1 - t) +
                to.x * Math.pow(t, 3));

        newPoint.y = (float) (from.y * Math.pow((1 - t), 3) +
                3 * controlPoint1.y * t * Math.pow((1 - t), 2) +
                3 * controlPoint2.y * Math.pow(t, 2) * (1 - t) +
                to.y * Math.pow(t, 3));
        return newPoint;
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        return interpolate(t, (PointF) startValue, (PointF) endValue);
    }

}
