/*
 * Package-private defaults for the carousel, whose int values seed CarouselConfig's fields.
 */
package com.misaren.baoku.widget.carousel;

class CarouselConstants {

  /*
   default values
   */
  static final int
          MIN_ITEMS = 3,
          MAX_ITEMS = 12,
          DURATION = 16_000,
          RADIUS = 13,
          FLING_LIMIT = 100,
          FLING_MAX = 200,
          FLING_MIN = 150,
          DEFAULT_TAG = 30,
          MODE_NONE = 0,
          MODE_FLING = 1;

  static final float
          CARD_SPACING = 0.4f,
          CARD_SCALE = 0.8f,
          FRICTION = 0.4f,
          SCALE_FULL = 1f;

  /**
   * Not final, so any code in the package can reassign it and every reader sees the change.
   */
  static float CARD_OFFSET = -0.3f;
}
