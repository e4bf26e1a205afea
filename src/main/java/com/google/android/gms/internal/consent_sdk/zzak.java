/*
 * Per-consent component built from a zzah and one zzbs. It adds its own providers on top of the
 * component's shared ones and exposes a zzbe through zza.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzak implements zzaz {
  public final zzah for__2;
  public final zztk new__2;
  public final zztk try__2;
  public final zztk case__2;
  public final zztk else__2;
  public final zztk goto_;

  public zzak(zzah componentImplArg, zzbs consentArg) {
    this.for__2 = componentImplArg;
    this.new__2 = zztg.for__2(zzca.for__2(componentImplArg.try__2));
    this.try__2 = zzti.for__2(consentArg);

    // Delegate that is filled in once the providers depending on it exist.
    this.case__2 = new zztf();

    final zztk applicationProvider = componentImplArg.try__2;
    final zzav constantProvider = zzau.for__2;
    final zzax executorProvider = zzaw.for__2;
    final zztk executorBoundProvider = componentImplArg.catch__2;
    final zztk applicationServiceProvider = componentImplArg.final__2;
    final zztk applicationScopedProvider = componentImplArg.case__2;
    this.else__2 =
        zzce.new__2(
            applicationProvider, this.new__2, constantProvider, executorProvider,
            executorBoundProvider, applicationServiceProvider, this.case__2,
            applicationScopedProvider);

    this.goto_ = zzby.new__2(this.new__2, constantProvider, this.else__2);

    // case__2 starts as an empty zztf so that it can be handed to zzce above. It is filled here
    // with the zzbf chain, which needs goto_ and therefore else__2, and this closes the cycle. zza
    // reads case__2 only after this step has run.
    zztf.for__2(
        this.case__2,
        zztg.for__2(
            zzbf.for__2(
                applicationProvider, componentImplArg.else__2, this.new__2,
                applicationScopedProvider, this.try__2, this.goto_, componentImplArg.throw_)));
  }

  @Override
  public final zzbe zza() {
    return (zzbe) this.case__2.zzb();
  }
}
