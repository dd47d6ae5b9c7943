package com.misaren.baselibrary.control;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a rounded rectangle background (fill, outline, corner radii) and sets it on a view.
 */
public class ShapeBuilder {
    private final GradientDrawable drawable = new GradientDrawable();

    public static ShapeBuilder create() {
        ShapeBuilder builder = new ShapeBuilder();
        builder.drawable.setShape(GradientDrawable.RECTANGLE);
        return builder;
    }

    public ShapeBuilder solid(int color) {
        drawable.setColor(color);
        return this;
    }

    public ShapeBuilder stroke(int width, int color) {
        drawable.setStroke(width, color);
        return this;
    }

    public ShapeBuilder radius(float radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    /** Corner radii: top left, top right, bottom right, bottom left. */
    public ShapeBuilder radii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return this;
    }

    public void into(View view) {
        view.setBackground(drawable);
    }
}
