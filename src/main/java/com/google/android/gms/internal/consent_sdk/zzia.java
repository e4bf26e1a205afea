/*
 * Message type with two int fields and a shared default. Its dispatch gives byte 1 for code 1, a
 * table holding zzhz.for__2 for code 3, a new zzia for 4, a zzhy builder for 5 and the default for
 * 6, and throws a NullPointerException otherwise.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzia extends zzqm implements zzrr {
    private static final zzia zzb;
    private int zzd;
    private int zze;

    static {
        zzia instance = new zzia();
        zzb = instance;
        zzqm.static_(zzia.class, instance);
    }

    public static zzia switch_() {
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
                    throw null;
                }
                return new zzhy(null);
            }
            return new zzia();
        }
        Object[] objects = {"", "", zzhz.for__2};
        return zzqm.native_(zzb, "", objects);
    }
}
