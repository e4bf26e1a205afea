/*
 * Message with one string field zze and presence bit 1 in zzd. default_ writes both, switch_
 * returns a zzgz builder from the shared default, and this_ dispatches by operation code like the
 * other message types here.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzha extends zzqm implements zzrr {
    private static final zzha zzb;
    private int zzd;
    private String zze = "";

    static {
        zzha instance = new zzha();
        zzb = instance;
        zzqm.static_(zzha.class, instance);
    }

    public static void default_(zzha target, String str) {
        target.zzd |= 1;
        target.zze = str;
    }

    public static zzgz switch_() {
        return (zzgz) zzb.const__2();
    }

    public static zzha throws__2() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object this_(int i, Object obj, Object other) {
        // Code 3 yields the field table, built from the shared default and a two-element array;
        // code 5 yields a fresh zzgz builder.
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
                return new zzgz(null);
            }
            return new zzha();
        }
        Object[] objects = {"", ""};
        return zzqm.native_(zzb, "", objects);
    }
}
