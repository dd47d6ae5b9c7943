/*
 * Pairs a String label with an int index. Both are set together at construction, and setters can
 * replace each one on its own.
 */
package com.misaren.baoku.event;

public class LabelIndexHolder {
  private String label;
  private int index;

  public LabelIndexHolder(String label, int index) {
    this.label = label;
    this.index = index;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }
}
