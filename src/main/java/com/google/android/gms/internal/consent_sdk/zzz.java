/*
 * Groups a zze, zzao, zzaq and zzcr, with static getters for the first three.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzz {

  public final zze for__2;
  public final zzao new__2;

  public final zzaq try__2;

  public final zzcr case__2;

  public zzz(
      zze for__2,
      zzao new__2,
      zzaq try__2,
      zzcr case__2) {
    this.for__2 = for__2;
    this.new__2 = new__2;
    this.try__2 = try__2;
    this.case__2 = case__2;
  }

  public static zzaq case__2(zzz owner) {
    return owner.try__2;
  }

  public static zze for__2(zzz owner) {
    return owner.for__2;
  }

  public static zzao try__2(zzz owner) {
    return owner.new__2;
  }

  /**
   * Each call builds a new zzy from this object, the parameters and the zzcr, then returns its
   * for__2 result.
   */
  public final zzab new__2(zzcn parameters) {
    return new zzy(this, parameters, case__2).for__2();
  }
}
