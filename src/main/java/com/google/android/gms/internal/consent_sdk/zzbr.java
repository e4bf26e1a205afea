/*
 * Provides a new zzbq on each zzb() call, combining the dependency provider with the shared
 * executor.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

/** A provider of {@link zzbq}. **/
public final class zzbr implements zzth {
  public final zztk for__2;

  public zzbr(zztk dependencyProvider, zztk executorProvider) {
    this.for__2 = dependencyProvider;
  }

  @Override
  public final Object zzb() {
    // The executor is read from zzcz's shared field through zzax, not from a provider.
    Executor executor = zzax.for__2();
    return new zzbq(for__2, executor);
  }

  public static zzbr for__2(zztk dependencyProvider, zztk executorProvider) {
    return new zzbr(dependencyProvider, executorProvider);
  }
}
