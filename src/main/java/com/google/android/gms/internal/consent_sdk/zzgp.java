/*
 * Message type with three int fields and a shared default. Its dispatch gives byte 1 for code 1, a
 * table with zzgo's and zzgn's singletons for code 3, a new zzgp for 4, a zzgm builder for 5 and
 * the default for 6.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgp extends zzqm implements zzrr {
    private static final zzgp zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzgp instance = new zzgp();
        zzb = instance;
        zzqm.static_(zzgp.class, instance);
    }

    public static zzgp switch_() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object this_(int i, Object obj, Object other) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op == 5) {
                        return zzb;
                    }
                    // Any code outside 1 and 3 to 6 reaches this throw null and fails with a
                    // NullPointerException.
                    throw null;
                }
                return new zzgm(null);
            }
            return new zzgp();
        }
        Object[] objects = {"", "", zzgo.for__2, "", zzgn.for__2};
        return zzqm.native_(zzb, "", objects);
    }
}
