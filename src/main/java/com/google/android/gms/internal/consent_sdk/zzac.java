/*
 * Provider that builds a new zzz on each zzb call. It fetches the four providers' values in
 * constructor-argument order and casts them to zze, zzao, zzaq and zzcr.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzac implements zzth {
  public final zztk for__2;
  public final zztk new__2;
  public final zztk try__2;
  public final zztk case__2;

  public zzac(
      final zztk firstProviderArg,
      final zztk secondProviderArg,
      final zztk thirdProviderArg,
      final zztk fourthProviderArg) {
    this.for__2 = firstProviderArg;
    this.new__2 = secondProviderArg;
    this.try__2 = thirdProviderArg;
    this.case__2 = fourthProviderArg;
  }

  public static zzac new__2(
      final zztk firstProviderArg,
      final zztk secondProviderArg,
      final zztk thirdProviderArg,
      final zztk fourthProviderArg) {
    return new zzac(
        firstProviderArg, secondProviderArg, thirdProviderArg, fourthProviderArg);
  }

  @Override
  public final zzz zzb() {
    final zze firstArg = (zze) for__2.zzb();

    // Unlike the others, the second provider is cast to zzap so its typed zzb can be called; any
    // other zztk here fails with ClassCastException.
    final zzao secondArg = ((zzap) new__2).zzb();

    final zzaq thirdArg = (zzaq) try__2.zzb();

    final zzcr fourthArg = (zzcr) case__2.zzb();
    return new zzz(firstArg, secondArg, thirdArg, fourthArg);
  }
}
