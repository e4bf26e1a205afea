package com.google.android.gms.internal.consent_sdk;

/** Holds the shared {@link zzat} instance. */
abstract class zzas {
  /**
   * Created once when this class is initialized; every caller gets this same instance.
   */
  public static final zzat for__2 = new zzat();
}
