package com.misaren.baoku.album;

/** The variable ids of this module's bindings, as data binding generates them. */
public class BR {
  public static final int _all = 0;

  /** The id the album bindings read for a change of a whole included binding, as _all. */
  public static final int defaultIndex = 0;
}
