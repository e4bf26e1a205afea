/*
 * Message with an int zze, two strings and an int zzh, each tracked by one bit of zzd (1, 2, 4 and
 * 8). Static setters write a field and its bit, switch_ gives a zzgv builder from the shared
 * default, and this_ answers the usual operation codes.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgw extends zzqm implements zzrr {
    private static final zzgw zzb;
    private int zzd;
    private int zze;
    private int zzh;
    private String zzf = "";
    private String zzg = "";

    static {
        zzgw instance = new zzgw();
        zzb = instance;
        zzqm.static_(zzgw.class, instance);
    }

    public static void default_(zzgw target, int i) {
        // An int argument needs no null check; after this setter and finally_ have both run, zzd
        // holds 8 | 2 = 10.
        target.zzd |= 8;
        target.zzh = i;
    }

    public static void extends_(zzgw target, String str) {
        // A null str throws here via getClass(), leaving zzd and zzg as they were.
        str.getClass();
        target.zzd |= 4;
        target.zzg = str;
    }

    public static void finally_(zzgw target, String str) {
        str.getClass();
        target.zzd |= 2;
        target.zzf = str;
    }

    // Always stores 1, whatever is passed.
    public static void package_(zzgw target, int i) {
        target.zze = 1;
        target.zzd |= 1;
    }

    public static zzgv switch_() {
        return (zzgv) zzb.const__2();
    }

    public static zzgw throws__2() {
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
                return new zzgv(null);
            }
            return new zzgw();
        }
        Object[] objects = {"", "", "", "", ""};
        return zzqm.native_(zzb, "", objects);
    }
}
