/*
 * Application-wide component that wires a graph of zztk providers from one Application and serves
 * three shared objects from it. The constructor builds each provider after the providers it takes,
 * so any reordering must keep dependencies earlier. The accessors cast the values of throw_,
 * native_ and this_ to their expected types.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

final class zzah extends zza {
  /**
   * Self reference handed out by else__2, which lets zzag give per-consent builders access to this
   * component's providers.
   */
  public final zzah new__2 = this;
  public final zztk try__2;
  public final zztk case__2;
  public final zztk else__2;
  public final zztk goto_;
  public final zztk this_;
  public final zztk break_;
  public final zztk catch__2;
  public final zztk class_;
  public final zztk const__2;
  public final zztk final__2;
  public final zztk super__2;
  public final zztk throw_;
  public final zztk while_;
  public final zztk import_;
  public final zztk native_;

  public zzah(Application applicationArg) {
    this.try__2 = zzti.for__2(applicationArg);
    this.case__2 = zztg.for__2(zzar.for__2(this.try__2));
    this.else__2 = zztg.for__2(zzae.for__2);
    // goto_ receives this before the constructor finishes; zzag only stores it, and the fields are
    // read later when its zzb runs.
    this.goto_ = new zzag(this);
    final zzax executorProvider = zzaw.for__2;
    this.this_ = zztg.for__2(zzbr.for__2(this.goto_, executorProvider));
    this.break_ = zzq.new__2(this.try__2, this.case__2);
    this.catch__2 = zztg.for__2(zzf.for__2(executorProvider));
    this.class_ = zztg.for__2(zzan.for__2(this.try__2));
    this.const__2 = zztg.for__2(zzm.for__2(this.try__2, this.class_));
    this.final__2 = zzap.new__2(this.try__2, this.case__2, this.const__2, executorProvider);
    this.super__2 = zztg.for__2(zzcp.for__2(this.try__2));
    this.throw_ =
        zztg.for__2(
            zzcs.for__2(this.else__2, this.try__2, executorProvider, this.super__2, zzas.for__2));
    this.while_ = zzac.new__2(this.catch__2, this.final__2, this.case__2, this.throw_);
    this.import_ =
        zzx.new__2(
            this.try__2, this.else__2, zzau.for__2, executorProvider, this.case__2, this.this_,
            this.break_, this.while_, this.catch__2, this.throw_);
    this.native_ = zztg.for__2(zzk.for__2(this.case__2, this.import_, this.this_, this.throw_));
  }

  public static zzah else__2(zzah componentImplArg) {
    return componentImplArg.new__2;
  }

  @Override
  public final zzcr case__2() {
    return (zzcr) throw_.zzb();
  }

  @Override
  public final zzj new__2() {
    return (zzj) native_.zzb();
  }

  @Override
  public final zzbq try__2() {
    return (zzbq) this_.zzb();
  }
}
