/*
 * Supplies a new zzaq on each zzb() call, built from the Application that the delegate provider
 * returns at that moment.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

/** Creates a {@link zzaq} for the provided {@link Application}. */
public final class zzar implements zzth {
  public final zztk for__2;

  public zzar(zztk delegate) {
    this.for__2 = delegate;
  }

  public static zzar for__2(zztk delegate) {
    return new zzar(delegate);
  }

  @Override
  public final Object zzb() {
    // The cast throws ClassCastException if the delegate yields anything other than an
    // Application.
    Application application = (Application) for__2.zzb();
    return new zzaq(application);
  }
}
