/*
 * Provider that builds a new zzao on each zzb call from the application, a zzaq, a zzl and an
 * executor, fetching the three provider values each time.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

import java.util.concurrent.Executor;

public final class zzap implements zzth {
  public final zztk for__2;
  public final zztk new__2;
  public final zztk try__2;

  public zzap(
      zztk applicationProviderArg, zztk stateProviderArg,
          zztk consentSyncProviderArg, zztk executorProviderArg) {
    this.for__2 = applicationProviderArg;
    this.new__2 = stateProviderArg;
    this.try__2 = consentSyncProviderArg;
  }

  public static zzap new__2(
      zztk applicationProviderArg, zztk stateProviderArg,
          zztk consentSyncProviderArg, zztk executorProviderArg) {
    return new zzap(
        applicationProviderArg,
        stateProviderArg, consentSyncProviderArg, executorProviderArg);
  }

  @Override
  public final zzao zzb() {
    final Application app = (Application) this.for__2.zzb();

    final zzaq appState = (zzaq) this.new__2.zzb();

    final zzl consentSync = (zzl) this.try__2.zzb();

    // The executor provider passed to the constructor is not stored; the executor comes from the
    // static zzax.for__2 instead.
    final Executor executor = zzax.for__2();
    return new zzao(app, appState, consentSync, executor);
  }
}
