/*
 * Defines a class with no state and only an empty no-argument constructor.
 */
package com.misaren.baoku.event;

public class SkeletonHolder {
  public SkeletonHolder() {
  }
}
