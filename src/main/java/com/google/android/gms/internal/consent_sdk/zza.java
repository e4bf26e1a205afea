package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;

public abstract class zza {
  public static zza for__2;

  /** Returns the shared component, creating it from the application context on first use. */
  public static zza for__2(Context context) {
    zza instance;
    // Locking on the class makes concurrent first calls build exactly one component.
    synchronized (zza.class) {
      if (zza.for__2 == null) {
        zzai builder = new zzai(null);
        // The application context is cast to Application, and the builder rejects null.
        builder.new__2((Application) context.getApplicationContext());
        zza.for__2 = builder.for__2();
      }
      instance = zza.for__2;
    }
    return instance;
  }

  public abstract zzcr case__2();

  public abstract zzj new__2();

  public abstract zzbq try__2();
}
