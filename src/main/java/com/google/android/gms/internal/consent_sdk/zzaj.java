/*
 * Builder for a zzak. for__2 stores the consent data and returns itself, and zzb builds with
 * whatever was last stored, which is null if for__2 was never called.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzaj implements zzay {
  public zzbs new__2;
  public final zzah for__2;

  public zzaj(zzah componentImplArg, zzal accessTag) {
    this.for__2 = componentImplArg;
  }

  @Override
  public final zzay for__2(zzbs consentArg) {
    this.new__2 = consentArg;
    return this;
  }

  @Override
  public final zzaz zzb() {
    zztj.new__2(this.new__2, zzbs.class);
    return new zzak(this.for__2, this.new__2);
  }
}
