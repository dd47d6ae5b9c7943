/*
 * Holds one mutable int, set at construction and replaceable through setValue.
 */
package com.misaren.baoku.event;

public class IntHolder {
  private int value;

  public IntHolder(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }
}
