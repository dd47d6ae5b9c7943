/*
 * Defines a class with no fields; its only constructor does nothing.
 */
package com.misaren.baoku.event;

public class StubHolder {
  public StubHolder() {
  }
}
