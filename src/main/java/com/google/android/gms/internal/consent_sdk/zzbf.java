/*
 * Provides a new zzbe on each zzb() call. At call time it resolves the application, zzad, zzbz,
 * zzaq, zzbs and zzcr values from six of its providers and casts each one. It passes the handler
 * provider itself to zzbe rather than its value.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

/**
 * It creates the {@link zzbe} from the values of its providers.
 */
public final class zzbf implements zzth {
  public final zztk for__2;

  public final zztk new__2;

  public final zztk try__2;

  public final zztk case__2;

  public final zztk else__2;

  public final zztk goto_;

  public final zztk this_;

  public zzbf(zztk applicationProvider,
      zztk adModelProvider, zztk storeProvider,
      zztk cacheProvider, zztk stateProvider,
      zztk handlerProvider, zztk loggerProvider) {
    this.for__2 = applicationProvider;
    this.new__2 = adModelProvider;
    this.try__2 = storeProvider;
    this.case__2 = cacheProvider;
    this.else__2 = stateProvider;
    this.goto_ = handlerProvider;
    this.this_ = loggerProvider;
  }

  @Override
  public final Object zzb() {
    Application application = (Application) for__2.zzb();
    zzad adModel = (zzad) new__2.zzb();
    zzbz store = (zzbz) try__2.zzb();
    zzaq cache = (zzaq) case__2.zzb();
    zzbs formData = (zzbs) else__2.zzb();
    zzcr logger = (zzcr) this_.zzb();
    // Unlike the other dependencies, the goto_ provider is not resolved here, so its zzb() is not
    // called by this method.
    zztk handler = this.goto_;
    return new zzbe(application, adModel, store, cache, formData, handler, logger);
  }

  /**
   * Static factory matching the constructor; callers must keep the same argument order.
   */
  public static zzbf for__2(zztk applicationProvider,
      zztk adModelProvider, zztk storeProvider,
      zztk cacheProvider, zztk stateProvider,
      zztk handlerProvider, zztk loggerProvider) {
    return new zzbf(applicationProvider, adModelProvider, storeProvider, cacheProvider, stateProvider, handlerProvider, loggerProvider);
  }
}
