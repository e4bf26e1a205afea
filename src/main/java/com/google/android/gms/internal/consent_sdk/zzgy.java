/*
 * Message with an int, a long and a string, whose presence bits in zzd are 1 for zze, 2 for zzf
 * and 4 for zzg. The static setters write the field and its bit together, and switch_ returns a
 * zzgx builder made from the shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgy extends zzqm implements zzrr {
    private static final zzgy zzb;
    private int zzd;
    private int zze;
    private long zzg;
    private String zzf = "";

    static {
        zzgy instance = new zzgy();
        zzb = instance;
        zzqm.static_(zzgy.class, instance);
    }

    public static void default_(zzgy target, String str) {
        target.zzd |= 2;
        target.zzf = str;
    }

    public static void extends_(zzgy target, long j) {
        // After extends_ and finally_ have both run, zzd is 4 | 1 = 5.
        target.zzd |= 4;
        target.zzg = j;
    }

    public static void finally_(zzgy target, int i) {
        // The stored value is offset by two: i = 5 keeps 3, and i = 1 keeps -1.
        target.zze = i - 2;
        target.zzd |= 1;
    }

    public static zzgx switch_() {
        return (zzgx) zzb.const__2();
    }

    public static zzgy throws__2() {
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
                return new zzgx(null);
            }
            return new zzgy();
        }
        Object[] objects = {"", "", "", ""};
        return zzqm.native_(zzb, "", objects);
    }
}
