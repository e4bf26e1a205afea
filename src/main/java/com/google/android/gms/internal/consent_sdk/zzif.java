/*
 * Defines a message type whose operations are reached through the dispatcher this_, keyed by an
 * integer code. The static helpers default_ and extends_ write fields on a given instance. One
 * default instance, built at class load, backs throws__2, switch_ and the table that this_ builds.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzif extends zzqm implements zzrr {

    private static final zzif zzb;
    private int zzd;
    private long zzg;
    private Object zzf; // oneof value, see zze
    private int zze; // oneof case, 38 when zzf holds a zzhc
    private int zzh;

    static {
        zzif instance = new zzif();
        zzb = instance;
        zzqm.static_(zzif.class, instance);
    }

    public zzif() {
        this.zze = 0;
    }

    /**
     * A null request is rejected by throw null, which raises a NullPointerException before
     * settings is touched. A failed call therefore leaves both zzf and zze unchanged.
     */
    public static void default_(zzif settings, zzhc request) {
        if (request == null) throw null;
        settings.zzf = request;
        settings.zze = 38;
    }

    /**
     * Sets bit 1 of zzd next to storing zzg and keeps the other bits: if zzd is 2, the OR gives 3.
     */
    public static void extends_(zzif settings, long value) {
        settings.zzd |= 1;
        settings.zzg = value;
    }

    public static zzid switch_() {
        return (zzid) zzb.const__2();
    }

    public static zzif throws__2() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Shifts the code down by one. Code 1 returns byte 1, 3 returns the zzqm.native_ result
        // for the table, 4 a new zzif, 5 a new zzid and 6 the default instance. Any other code, 2
        // included, reaches throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {
                "",
                "",
                "",
                zzla.class,
                "",
                zzlz.class,
                zziw.class,
                zzfa.class,
                zzkc.class,
                zzfo.class,
                zzic.class,
                zzfh.class,
                zzgg.class,
                zzjf.class,
                zzjo.class,
                zznp.class,
                zzlo.class,
                zzok.class,
                "",
                zzoh.class,
                zzme.class,
                zzgr.class,
                zznb.class,
                zzmx.class,
                zzfr.class,
                zzoo.class,
                zznu.class,
                zzhc.class
            };
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zzif();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zzid(null);
    }
}
