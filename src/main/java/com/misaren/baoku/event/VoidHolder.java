/*
 * Defines a class with no data; its only constructor takes no arguments and does nothing.
 */
package com.misaren.baoku.event;

public class VoidHolder {
  public VoidHolder() {
  }
}
