/*
 * Provider that reads the Application from its provider on each zzb call and returns a new zzam
 * for it, so results are not shared between calls.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzan implements zzth {
  public final zztk for__2;

  public zzan(zztk applicationArg) {
    this.for__2 = applicationArg;
  }

  public static zzan for__2(zztk applicationArg) {
    return new zzan(applicationArg);
  }

  @Override
  public final Object zzb() {
    final Application application = (Application) this.for__2.zzb();
    return new zzam(application);
  }
}
