package com.google.android.gms.internal.cloudmessaging;

/** Storage for the current {@link zzb}. */
public abstract class zze {

  public static final zzb for__2 = new zzd(null);
  /**
   * Volatile so that a replaced zzb is seen by all threads; it starts as the default zzd.
   */
  public static volatile zzb new__2 = zze.for__2;

  /** Returns the current {@link zzb}. */
  public static zzb for__2() {
    return new__2;
  }
}
