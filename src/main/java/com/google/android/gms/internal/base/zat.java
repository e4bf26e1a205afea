package com.google.android.gms.internal.base;

/** Storage for the current {@link zaq}. */
public abstract class zat {
  public static final zaq for__2 = new zas(null);
  /**
   * Volatile so that a replaced zaq is seen by all threads; it starts as the default zas.
   */
  public static volatile zaq new__2 = zat.for__2;

  /** Returns the current {@link zaq}. */
  public static zaq for__2() {
    return new__2;
  }
}
