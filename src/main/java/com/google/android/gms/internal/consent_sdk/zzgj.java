/*
 * Message type with three int fields and a shared default instance. At code 3 its field table
 * includes the objects returned by zzee.for__2() and zzeg.for__2(), which are called afresh each
 * time the table is built.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgj extends zzqm implements zzrr {
    private static final zzgj zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zzgj instance = new zzgj();
        zzb = instance;
        zzqm.static_(zzgj.class, instance);
    }

    public static zzgj switch_() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object this_(int i, Object obj, Object other) {
        // Example: this_(5, ...) gives op 4 and returns a new zzgh builder, while this_(2, ...)
        // gives op 1, matches nothing and throws.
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
                return new zzgh(null);
            }
            return new zzgj();
        }
        Object[] objects = {"", "", zzee.for__2(), "", zzeg.for__2()};
        return zzqm.native_(zzb, "", objects);
    }
}
