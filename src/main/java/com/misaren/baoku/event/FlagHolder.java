/*
 * Holds one mutable boolean, which is false after the no-argument constructor.
 */
package com.misaren.baoku.event;

public class FlagHolder {
  boolean flag;

  public FlagHolder(){

  }
  public FlagHolder(boolean flag) {
    this.flag = flag;
  }

  public boolean isFlag() {
    return flag;
  }

  public void setFlag(boolean flag) {
    this.flag = flag;
  }
}
