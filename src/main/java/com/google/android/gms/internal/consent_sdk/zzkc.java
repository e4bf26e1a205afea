/*
 * Defines a message type with a zzka field, a zzlj field and two int fields. It is operated
 * through the dispatcher this_ and backed by one default instance returned by switch_.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkc extends zzqm implements zzrr {

    private static final zzkc zzb;
    private int zzd;
    private zzka zze;
    private int zzg;
    private zzlj zzf;

    static {
        zzkc instance = new zzkc();
        zzb = instance;
        zzqm.static_(zzkc.class, instance);
    }

    public zzkc() {
    }

    public static zzkc switch_() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3 passes a table holding zzig.for__2 to zzqm.native_, 4 builds a new zzkc and 5
        // returns a new zzjp. Codes other than 1, 3, 4, 5 and 6 throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {
                "",
                "",
                "",
                zzig.for__2,
                ""
            };
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zzkc();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zzjp(null);
    }
}
