package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

/** It provides the shared Handler held by {@link zzcz}. */
public final class zzav implements zzth {
  /**
   * It always returns the Handler held by {@link zzcz}.
   */
  public static Handler for__2() {
    Handler handler = zzcz.for__2;
    // The Handler is passed to zztj.for__2 before it is returned.
    zztj.for__2(handler);
    return handler;
  }

  /**
   * Each call returns the one shared Handler held by zzcz, never a new one.
   */
  @Override
  public final Object zzb() {
    return for__2();
  }
}
