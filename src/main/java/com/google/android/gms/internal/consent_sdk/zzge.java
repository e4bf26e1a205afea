/*
 * Message type with two int fields and a shared default. Its dispatch method maps operation codes
 * the same way: 1 gives byte 1, 3 passes the default and a table holding zzgd.for__2 to
 * zzqm.native_, 4 a new zzge, 5 a new zzgc builder and 6 the default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzge extends zzqm implements zzrr {
    private static final zzge zzb;
    private int zzd;
    private int zze;

    static {
        zzge instance = new zzge();
        zzb = instance;
        zzqm.static_(zzge.class, instance);
    }

    public static zzge switch_() {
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
                    // Codes 2, 0 or below, and 7 or above throw a NullPointerException here.
                    throw null;
                }
                return new zzgc(null);
            }
            return new zzge();
        }
        Object[] objects = {"", "", zzgd.for__2};
        return zzqm.native_(zzb, "", objects);
    }
}
