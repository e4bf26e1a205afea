/*
 * Provider that returns a new zzaj bound to the given zzah on each call; a null component is
 * rejected.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.Objects;

final class zzag implements zztk {
  public final zzah for__2;

  public zzag(zzah componentArg) {
    Objects.requireNonNull(componentArg);
    this.for__2 = componentArg;
  }

  @Override
  public final Object zzb() {
    return new zzaj(zzah.else__2(for__2), null);
  }
}
