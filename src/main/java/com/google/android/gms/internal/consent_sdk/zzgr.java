/*
 * Message type holding two ints and a nested zzgp, with the usual shared default and dispatch by
 * operation code. Its field table references zzgl.for__2, and code 5 yields a zzgk builder.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgr extends zzqm implements zzrr {
    private static final zzgr zzb;
    private int zzd;
    private int zze;
    /**
     * Nested zzgp value; it starts as null because no initializer is given.
     */
    private zzgp zzf;

    static {
        zzgr instance = new zzgr();
        zzb = instance;
        zzqm.static_(zzgr.class, instance);
    }

    public static zzgr switch_() {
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
                return new zzgk(null);
            }
            return new zzgr();
        }
        Object[] objects = {"", "", zzgl.for__2, ""};
        return zzqm.native_(zzb, "", objects);
    }
}
