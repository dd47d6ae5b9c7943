/*
 * Holds two independent Strings filled through setters. No constructor takes them, so both start
 * as null.
 */
package com.misaren.baoku.event;

public class TwoStringHolder {
  private String first;
  private String second;

  public void setFirst(String first) {
    this.first = first;
  }

  public String getFirst() {
    return  this.first;
  }

  public void setSecond(String second) {
    this.second = second;
  }

  public String getSecond() {
    return  this.second;
  }
}
