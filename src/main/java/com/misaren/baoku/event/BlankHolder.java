/*
 * Defines a class with no fields, so its instances carry no data.
 */
package com.misaren.baoku.event;

public class BlankHolder {
  public BlankHolder() {
  }
}
