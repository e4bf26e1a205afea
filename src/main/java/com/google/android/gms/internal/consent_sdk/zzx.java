/*
 * Builds a zzw each time zzb is called, from eight stored zztk providers plus zzav.for__2() and
 * zzax.for__2(). Each provider is read again on every call.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzx implements zzth {
  public final zztk for__2;
  public final zztk new__2;
  public final zztk try__2;
  public final zztk case__2;
  public final zztk else__2;
  public final zztk goto_;
  public final zztk this_;
  public final zztk break_;

  // The third and fourth providers are accepted but not kept.
  public zzx(
      zztk for__2,
      zztk new__2,
      zztk unusedProvider,
      zztk secondUnusedProvider,
      zztk try__2,
      zztk case__2,
      zztk else__2,
      zztk goto_,
      zztk this_,
      zztk break_) {
    this.for__2 = for__2;
    this.new__2 = new__2;
    this.try__2 = try__2;
    this.case__2 = case__2;
    this.else__2 = else__2;
    this.goto_ = goto_;
    this.this_ = this_;
    this.break_ = break_;
  }

  /**
   * Static factory that passes all ten arguments to the constructor unchanged.
   */
  public static zzx new__2(
      zztk for__2, zztk new__2, zztk unusedProvider, zztk secondUnusedProvider, zztk try__2,
      zztk case__2, zztk else__2, zztk goto_, zztk this_, zztk break_) {
    return new zzx(
        for__2, new__2, unusedProvider, secondUnusedProvider, try__2, case__2, else__2, goto_,
        this_, break_);
  }

  @Override
  public final zzw zzb() {
    // Argument order must match the zzw constructor. else__2 and goto_ are cast to zzq and zzac
    // before zzb is called, so any other zztk there throws ClassCastException here, not in the
    // constructor.
    return new zzw(
        (Application) for__2.zzb(),
        (zzad) new__2.zzb(),
        zzav.for__2(),
        zzax.for__2(),
        (zzaq) try__2.zzb(),
        (zzbq) case__2.zzb(),
        ((zzq) else__2).zzb(),
        ((zzac) goto_).zzb(),
        (zze) this_.zzb(),
        (zzcr) break_.zzb());
  }
}
