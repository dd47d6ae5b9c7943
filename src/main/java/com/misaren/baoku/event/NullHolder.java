/*
 * Defines a field-less class whose only constructor takes no arguments.
 */
package com.misaren.baoku.event;

public class NullHolder {
  public NullHolder() {
  }
}
