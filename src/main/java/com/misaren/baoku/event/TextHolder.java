/*
 * Holds one String, given at construction and replaceable through setText.
 */
package com.misaren.baoku.event;

public class TextHolder {
  private String text;

  public TextHolder(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }
}
