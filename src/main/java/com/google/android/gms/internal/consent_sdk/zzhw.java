/*
 * Message type holding two ints and a nested zzhu, with a shared default instance. Its dispatch
 * method returns byte 1, a field table referencing zzhv.for__2, a new zzhw, a zzhq builder or the
 * default for codes 1, 3, 4, 5 and 6.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhw extends zzqm implements zzrr {
    private static final zzhw zzb;
    private int zzd;
    private int zze;
    /**
     * Nested zzhu value, null until something assigns it.
     */
    private zzhu zzf;

    static {
        zzhw instance = new zzhw();
        zzb = instance;
        zzqm.static_(zzhw.class, instance);
    }

    public static zzhw switch_() {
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
                    // All other codes end in a NullPointerException from throw null.
                    throw null;
                }
                return new zzhq(null);
            }
            return new zzhw();
        }
        Object[] objects = {"", "", zzhv.for__2, ""};
        return zzqm.native_(zzb, "", objects);
    }
}
