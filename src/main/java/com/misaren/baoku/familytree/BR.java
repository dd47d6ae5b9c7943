package com.misaren.baoku.familytree;

/** The variable ids of this module's bindings, as data binding generates them. */
public class BR {
  public static final int _all = 0;
}
