package com.dalratra.touchscreentest;

/**
 * Ids of the bindable properties, as DataBinderMapperImpl's BR lookup names them.
 */
public class BR {
  /**
   * Id 0 stands for every property, so notifying it refreshes all bindings.
   */
  public static final int _all = 0;

  public static final int category = 1;

  public static final int info = 2;

  public static final int item = 3;

  public static final int title = 4;
}
