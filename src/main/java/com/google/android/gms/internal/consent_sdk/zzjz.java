/*
 * Defines a message type with one zzjx field and two int fields. It is operated through the
 * dispatcher this_ and backed by one default instance returned by switch_.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzjz extends zzqm implements zzrr {

    private static final zzjz zzb;
    private int zzd;
    private zzjx zzf;
    private int zze;

    static {
        zzjz instance = new zzjz();
        zzb = instance;
        zzqm.static_(zzjz.class, instance);
    }

    public zzjz() {
    }

    public static zzjz switch_() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3 hands a four-entry table holding zzjy.for__2 to zzqm.native_, 4 builds a new zzjz
        // and 5 a new zzjt. Other unlisted codes throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {
                "",
                "",
                zzjy.for__2,
                ""
            };
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zzjz();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zzjt(null);
    }
}
