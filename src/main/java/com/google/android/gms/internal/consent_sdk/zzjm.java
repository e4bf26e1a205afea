/*
 * Defines a message type of int and boolean fields. It is operated through the dispatcher this_
 * and backed by one default instance, built at class load and returned by switch_.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjm extends zzqm implements zzrr {

    private static final zzjm zzb;
    private int zzh;
    private int zzd;
    private int zze;
    private boolean zzf;
    private boolean zzg;
    private int zzi;
    private int zzj;

    static {
        // Creates the shared instance once, during class initialization, and hands it with the
        // class object to zzqm.static_.
        zzjm instance = new zzjm();
        zzb = instance;
        zzqm.static_(zzjm.class, instance);
    }

    public zzjm() {
    }

    public static zzjm switch_() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3 lists the zzjk, zzjl, zzjj and zzji instances for zzqm.native_, 4 builds a new
        // zzjm and 5 returns a new zzjh. Other unlisted codes throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {
                "",
                "",
                zzjk.for__2,
                "",
                "",
                "",
                zzjl.for__2,
                "",
                zzjj.for__2,
                "",
                zzji.for__2
            };
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zzjm();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zzjh(null);
    }
}
