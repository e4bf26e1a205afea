/*
 * Message with two string fields, each paired with a bit in the int zzd that records it was set.
 * The static setters write the field and its bit together, and switch_ hands out a zzgs builder
 * obtained from the shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgt extends zzqm implements zzrr {
    private static final zzgt zzb;
    private int zzd;
    private String zze = "";
    private String zzf = "";

    static {
        zzgt instance = new zzgt();
        zzb = instance;
        zzqm.static_(zzgt.class, instance);
    }

    public static void default_(zzgt target, String str) {
        // getClass() throws a NullPointerException on a null str before either the flag or the
        // field changes.
        str.getClass();
        target.zzd |= 1;
        target.zze = str;
    }

    public static void extends_(zzgt target, String str) {
        str.getClass();
        // Bit 2 marks zzf, so after both setters have run, zzd is 1 | 2 = 3.
        target.zzd |= 2;
        target.zzf = str;
    }

    public static zzgs switch_() {
        return (zzgs) zzb.const__2();
    }

    public static zzgt throws__2() {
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
                return new zzgs(null);
            }
            return new zzgt();
        }
        Object[] objects = {"", "", ""};
        return zzqm.native_(zzb, "", objects);
    }
}
