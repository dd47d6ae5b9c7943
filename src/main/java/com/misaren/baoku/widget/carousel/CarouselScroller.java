/*
 * Computes a position over time for the carousel's animations, either a linear scroll over a given
 * distance or a fling that slows at a fixed rate. A caller starts one with startScroll or
 * startFling and then calls update every frame, reading getCurrentPosition while update returns
 * true. Once the duration has passed, update marks the scroller finished and returns false.
 */
package com.misaren.baoku.widget.carousel;

import android.view.animation.AnimationUtils;

class CarouselScroller {

  private static final int
          MODE_SCROLL = 0,
          MODE_FLING = 1;
  private static final float DECELERATION = 240f;

  private int mode;
  private long startTime, duration;
  private float startPosition, currentPosition, velocity, distance, friction = 0.05f;
  private boolean finished;

  CarouselScroller() {
    finished = true;
  }

  final boolean isFinished() {
    return finished;
  }

  final void setFinished(boolean finished) {
    this.finished = finished;
  }

  final long getDuration() {
    return duration;
  }

  final float getCurrentPosition() {
    return currentPosition;
  }

  float getOffsetVelocity() {
    // Example: velocity 2400 gives 120 at the start and loses 240 per second, reaching 0 after
    // half a second.
    return (friction * velocity) - DECELERATION * (getElapsed() / 1000f);
  }

  final float getStartPosition() {
    return startPosition;
  }

  int getElapsed() {
    return (int)(AnimationUtils.currentAnimationTimeMillis() - startTime);
  }

  boolean update() {
    if (finished)
      return false;

    final long timePassed = (AnimationUtils.currentAnimationTimeMillis() - startTime);
    if (timePassed < duration) {
      switch (mode) {
        case MODE_SCROLL:
          // Linear progress: start 0, distance 100 and duration 400 give 25 after 100 ms.
          currentPosition = startPosition + Math.round(distance * ((float) timePassed / duration));
          break;
        case MODE_FLING:
          // With velocity 2400 and friction 0.05, at 100 ms this gives 12 − 1.2 = 10.8, stored as
          // 11 past the start.
          float elapsed = timePassed / 1000f;
          // Here t is in seconds: position = friction·v·t − sign(v)·DECELERATION·t²/2, rounded to a whole
          // value.
          currentPosition = startPosition + Math.round((friction * velocity) * elapsed - (Math.signum(velocity) * DECELERATION * elapsed * elapsed) / 2f);
          break;
      }
      return true;
    }

    // currentPosition keeps the value of the last frame that fell inside the duration.
    finished = true;
    return false;
  }

  void startScroll(float startX, float distanceX, int duration) {
    // animate by scrolling
    this.mode = MODE_SCROLL;
    this.finished = false;
    this.duration = duration;
    startTime = AnimationUtils.currentAnimationTimeMillis();
    startPosition = startX;
    distance = distanceX;
  }

  void startFling(float velocity) {
    // animate by flinging
    mode = MODE_FLING;
    finished = false;
    this.velocity = velocity;
    // Duration grows with the square root of speed: 2400 gives √1 × 250 = 250 ms and 9600 gives
    // 500 ms.
    duration = (int)(Math.sqrt(Math.abs(velocity) * 0.1f / DECELERATION) * 250d);
    startTime = AnimationUtils.currentAnimationTimeMillis();
  }
}
