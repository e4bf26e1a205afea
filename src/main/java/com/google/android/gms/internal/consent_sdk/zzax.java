package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

/**
 * It provides the shared executor held by {@link zzcz}.
 */
public final class zzax implements zzth {
  public static Executor for__2() {
    Executor executor = zzcz.new__2;
    zztj.for__2(executor);
    return executor;
  }

  @Override
  public final Object zzb() {
    // Each call returns the one shared executor held by zzcz, never a new one.
    return for__2();
  }
}
