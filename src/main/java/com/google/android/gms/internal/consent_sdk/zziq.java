/*
 * Defines a message type with two object fields, zzf and zzg, and two int fields. It is operated
 * through the dispatcher this_ and backed by one default instance, built at class load and
 * returned by switch_.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zziq extends zzqm implements zzrr {

    private static final zziq zzb;
    private zzik zzf;
    private int zzd;
    private zzip zzg;
    private int zze;

    static {
        zziq instance = new zziq();
        zzb = instance;
        zzqm.static_(zziq.class, instance);
    }

    public zziq() {
    }

    public static zziq switch_() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3 lists zzil.for__2 in the table passed to zzqm.native_, 4 builds a new zziq and 5
        // returns a new zzii. Codes outside 1, 3, 4, 5 and 6 end in throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {
                "",
                "",
                zzil.for__2,
                "",
                ""
            };
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zziq();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zzii(null);
    }
}
