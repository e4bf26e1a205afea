/*
 * Defines a message type holding three int fields. It is driven through the dispatcher this_ and
 * backed by one default instance, created at class load and returned by switch_.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zziu extends zzqm implements zzrr {

    private static final zziu zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        zziu instance = new zziu();
        zzb = instance;
        zzqm.static_(zziu.class, instance);
    }

    public zziu() {
    }

    public static zziu switch_() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3 passes a table naming zzit.for__2 and zzis.for__2 to zzqm.native_, 4 builds a new
        // zziu and 5 a new zzir. Unlisted codes end in throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {
                "",
                "",
                zzit.for__2,
                "",
                zzis.for__2
            };
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zziu();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zzir(null);
    }
}
