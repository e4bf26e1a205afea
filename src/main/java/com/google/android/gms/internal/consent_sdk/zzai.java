/*
 * Builder for the zzah component. new__2 rejects a null application and returns the builder for
 * chaining, and for__2 passes the stored application to zztj before building.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

import java.util.Objects;

final class zzai {
  public Application for__2;

  public zzai(zzal accessTag) {}

  public final zza for__2() {
    zztj.new__2(this.for__2, Application.class);
    return new zzah(this.for__2);
  }

  public final zzai new__2(Application applicationArg) {
    Objects.requireNonNull(applicationArg);
    this.for__2 = applicationArg;
    return this;
  }
}
