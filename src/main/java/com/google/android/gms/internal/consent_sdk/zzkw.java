/*
 * Defines a message type whose only field, a zzqq, is set from zzqm.throw_() on every new
 * instance, including the default one created at class load.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzkw extends zzqm implements zzrr {

    private static final zzkw zzb;
    private zzqq zzd;

    static {
        zzkw instance = new zzkw();
        zzb = instance;
        zzqm.static_(zzkw.class, instance);
    }

    public zzkw() {
        this.zzd = zzqm.throw_();
    }

    public static zzkw switch_() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3 builds a two-entry table holding zzkv.for__2, 4 returns a new zzkw, 5 a new zzku
        // and 6 the default instance. Other codes throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {"", zzkv.for__2};
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zzkw();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zzku(null);
    }
}
