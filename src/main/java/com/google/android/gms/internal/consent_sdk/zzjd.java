/*
 * Defines a message type with several int fields and two String fields. It is driven through the
 * dispatcher this_ and backed by one default instance, made at class load and returned by switch_.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjd extends zzqm implements zzrr {

    private static final zzjd zzb;
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzj;
    private String zzh;
    private int zzk;
    private String zzi;
    private int zzl;

    static {
        zzjd instance = new zzjd();
        zzb = instance;
        zzqm.static_(zzjd.class, instance);
    }

    /**
     * Starts both String fields as empty strings, so neither is null on a fresh instance, the
     * default one included.
     */
    public zzjd() {
        this.zzh = "";
        this.zzi = "";
    }

    public static zzjd switch_() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3 builds the table naming the zzja, zziz, zzjb and zzjc instances for zzqm.native_,
        // 4 a new zzjd and 5 a new zziy. Unlisted codes throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {
                "",
                "",
                zzja.for__2,
                "",
                "",
                "",
                "",
                zziz.for__2,
                "",
                "",
                zzjb.for__2,
                "",
                zzjc.for__2
            };
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zzjd();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zziy(null);
    }
}
