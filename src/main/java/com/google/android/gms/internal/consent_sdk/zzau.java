package com.google.android.gms.internal.consent_sdk;

/** Holds the shared {@link zzav} instance. */
abstract class zzau {
  /**
   * Created once when this class is initialized; every caller gets this same instance.
   */
  public static final zzav for__2 = new zzav();
}
