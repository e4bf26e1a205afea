package com.google.android.gms.internal.consent_sdk;

/** Holds the shared {@link zzax} instance. */
abstract class zzaw {
  /**
   * Created once when this class is initialized; every caller gets this same instance.
   */
  public static final zzax for__2 = new zzax();
}
