/*
 * Holds the carousel's tuning values as ints, each starting from a CarouselConstants default. Code
 * outside the package builds one with the no-argument constructor and chains the setters, which
 * return this, while the package reads the values back through the getters. The two-argument
 * constructor instead fills the fields from the Carousel styleable in XML. It clamps the item
 * bounds, checks them against the attribute array and subtracts a screen-density step from the
 * offset.
 */
package com.misaren.baoku.widget.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.misaren.baoku.R;

public final class CarouselConfig {

  private int
          maxItems=CarouselConstants.MAX_ITEMS,
          minItems=CarouselConstants.MIN_ITEMS,
          spacing=CarouselConstants.DEFAULT_TAG,
          duration=CarouselConstants.DURATION,
          offset=CarouselConstants.RADIUS,
          friction=CarouselConstants.FLING_LIMIT,
          flingLimit=CarouselConstants.FLING_MAX,
          mode=CarouselConstants.MODE_NONE;

  public CarouselConfig() {

  }

  /**
   * Reading the attributes can throw IllegalArgumentException, in which case no config is built.
   */
  CarouselConfig(Context context, AttributeSet attributeSet) {
    readAttributes(context, attributeSet);
  }

  public CarouselConfig setMaxItems(int maxItems) {
    this.maxItems = maxItems;
    return this;
  }

  public CarouselConfig setMinItems(int minItems) {
    this.minItems = minItems;
    return this;
  }

  public CarouselConfig setSpacing(int spacing) {
    this.spacing = spacing;
    return this;
  }

  public CarouselConfig setDuration(int duration) {
    this.duration = duration;
    return this;
  }

  public CarouselConfig setOffset(int offset) {
    this.offset = offset;
    return this;
  }

  public CarouselConfig setFriction(int friction) {
    this.friction = friction;
    return this;
  }

  public CarouselConfig setFlingLimit(int flingLimit) {
    this.flingLimit = flingLimit;
    return this;
  }

  public CarouselConfig setMode(int mode) {
    this.mode = mode;
    return this;
  }

  int getMaxItems() {
    return maxItems;
  }

  int getMinItems() {
    return minItems;
  }

  int getSpacing() {
    return spacing;
  }

  int getDuration() {
    return duration;
  }

  int getOffset() {
    return offset;
  }

  int getFriction() {
    return friction;
  }

  int getFlingLimit() {
    return flingLimit;
  }

  int getMode() {
    return mode;
  }

  private void readAttributes(Context context, AttributeSet attributeSet) {
    /*
    apply attributes (indices into R.styleable.Carousel)
     */
    final TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.Carousel);
    mode = attributes.getInteger(R.styleable.Carousel_cv_mode,
            CarouselConstants.MODE_NONE);

    // items ranges
    int min = attributes.getInteger(R.styleable.Carousel_cv_minItems,
            CarouselConstants.MIN_ITEMS);

    int max = attributes.getInteger(R.styleable.Carousel_cv_maxItems,
            CarouselConstants.MAX_ITEMS);

    // enforce valid range of values
    minItems = (min < CarouselConstants.MIN_ITEMS) ? CarouselConstants.MIN_ITEMS : min;
    maxItems = (max > CarouselConstants.MAX_ITEMS) ? CarouselConstants.MAX_ITEMS : max;

    // enforce favorable selections
    if(attributes.length() < minItems || attributes.length() > maxItems) {
      attributes.recycle();
      throw new IllegalArgumentException("Invalid set of items.");
    }

    // timings and scrolling multiplier
    duration = attributes.getInt(R.styleable.Carousel_cv_duration,
            CarouselConstants.DURATION);

    offset = attributes.getInt(R.styleable.Carousel_cv_offset,
            CarouselConstants.RADIUS);
    // Example: the default 13 becomes 9 on an xhigh screen and 5 on any density that
    // getDensityOffset does not list.
    offset -= getDensityOffset(context);

    friction = attributes.getInt(R.styleable.Carousel_cv_friction,
            CarouselConstants.FLING_LIMIT);

    flingLimit = attributes.getInt(R.styleable.Carousel_cv_flingLimit,
            CarouselConstants.FLING_MAX);

    spacing = attributes.getInt(R.styleable.Carousel_cv_spacing,
            CarouselConstants.DEFAULT_TAG);
    attributes.recycle();
  }

  /*
  / offset adjustment based on screen density
   */
  private int getDensityOffset(Context context) {
    // Low and medium give 0, high gives 3 and xhigh gives 4; every other density value, including
    // the higher buckets, falls through to 8.
    switch(context.getResources().getDisplayMetrics().densityDpi) {
      case DisplayMetrics.DENSITY_LOW:
        return 0;
      case DisplayMetrics.DENSITY_MEDIUM:
        return 0;
      case DisplayMetrics.DENSITY_HIGH:
        return 3;
      case DisplayMetrics.DENSITY_XHIGH:
        return 4;
    }
    return 8;
  }
}
