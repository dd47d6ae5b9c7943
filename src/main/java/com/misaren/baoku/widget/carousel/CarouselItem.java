/*
 * Wraps a caller's content view in an inflated holder layout and carries the per-item state a
 * carousel uses to draw it: position, matrix, depth, rotation, scale and alpha. Items sort deepest
 * first through compareTo, and touches reach the content only while the enabled flag is set.
 * getAlpha reports the value that applyDepthAlpha derives from an animation position in degrees,
 * not the View's own alpha.
 */
package com.misaren.baoku.widget.carousel;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misaren.baoku.R;

/*
  / individual views to configure in Carousel
 */
class CarouselItem extends FrameLayout implements Comparable{

  /*
  / layout params for the content view inside the holder
   */
  private static final LayoutParams MATCH_PARENT_PARAMS =
          new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

  /*
  / views to be carousel items
   */
  private View contentView;
  private OnClickListener onItemClickListener;

  /*
  / ground matrix values for animation calculations
   */
  private int position;
  private Matrix matrix;
  private float
          depth,
          rotation,
          scaleX,
          scaleY,
          alpha,
          alphaBase;
  /**
   * Both start false, so an item ignores touches until setEnabledFlag(true) is called.
   */
  private boolean enabled, selectedFlag;

  /*
  / constructors, overrides, accessors, and mutators
   */
  @Override
  public int compareTo(Object another) {
    // Any argument that is not a CarouselItem throws ClassCastException here.
    return compareDepth((CarouselItem)another);
  }

  CarouselItem(Context context, View contentView) {
    super(context);
    init(context, contentView);
  }

  @Override
  public void offsetLeftAndRight(int offset) {
    // Invalidating after the move makes the item redraw at its new horizontal place.
    super.offsetLeftAndRight(offset);
    invalidate();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // With the flag off the event is not dispatched at all, and false tells the parent the item
    // did not handle it.
    return (enabled && super.dispatchTouchEvent(event));
  }

  @Override
  public float getAlpha() {
    // Returns the field set only by applyDepthAlpha, so it reads 0 until that runs, and always 0
    // on releases below Honeycomb.
    return alpha;
  }

  /*
  / compare field for depth sorting
   */
  public int compareDepth(CarouselItem other) {
    // Sorts deeper items first. Depths are compared as floats, so 2.7 sorts before 2.2.
    return Float.compare(other.getDepth(), depth);
  }

  View getContentView() {
    return contentView;
  }

  OnClickListener getOnItemClickListener() {
    return onItemClickListener;
  }

  void setOnItemClickListener(OnClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  boolean isEnabledFlag() {
    return enabled;
  }

  void setEnabledFlag(boolean enabled) {
    this.enabled = enabled;
  }

  int getPosition() {
    return position;
  }

  float getItemRotation() {
    return rotation;
  }

  float getItemScaleX() {
    return scaleX;
  }

  float getItemScaleY() {
    return scaleY;
  }

  float getAlphaBase() {
    return alphaBase;
  }

  void setDepth(float depth) {
    this.depth = depth;
  }

  float getDepth() {
    return depth;
  }

  boolean isSelectedFlag() {
    return selectedFlag;
  }

  Matrix getItemMatrix() {
    return matrix;
  }

  void setPosition(int position) {
    this.position = position;
  }

  void setItemRotation(float rotation) {
    this.rotation = rotation;
  }

  void setItemScaleX(float scaleX) {
    this.scaleX = scaleX;
  }

  void setItemScaleY(float scaleY) {
    this.scaleY = scaleY;
  }

  void setAlphaBase(float alphaBase) {
    this.alphaBase = alphaBase;
  }

  void setSelectedFlag(boolean selected) {
    this.selectedFlag = selected;
  }

  void setItemMatrix(Matrix matrix) {
    this.matrix = matrix;
  }

  void applyDepthAlpha(float animationPosition, int count) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

      // The position is halved before the sine. A position of 0 gives alpha 1, 60 gives (1 − 0.5)²
      // = 0.25, and 180 gives 0, which falls back to the floor. With count 51 the floor is 0.2, so
      // 60 still yields 0.25.
      final double square = Math.pow((1 - Math.sin(Math.toRadians(animationPosition / 2))), 2);
      // count is the minimum alpha on a 0..255 scale
      alpha = (float)Math.max(square, count / 255.0);
    }
  }

  /*
  / customized initialization
   */
  private void init(Context context, View contentView) {
    this.contentView = contentView;

    setLayoutParams(new LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    // With attachToRoot true the holder layout is added to this item and inflate returns this
    // item, so the lookup searches the new children.
    final View baseHolder = LayoutInflater.from(context).inflate(R.layout.carousel_item_holder, this, true);
    final FrameLayout holder = (FrameLayout)baseHolder.findViewById(R.id.carousel_item_container);

    holder.addView(contentView, MATCH_PARENT_PARAMS);
  }
}
