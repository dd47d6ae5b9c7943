/*
 * Holds one mutable String, which starts as an empty string rather than null.
 */
package com.misaren.baoku.event;

public class StringHolder {
  private String text = "";

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
