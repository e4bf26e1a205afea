package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with three ints; its default instance is registered with zzqm at class load,
 * and this_ returns that instance, a new instance, a new zzmy, or the native_ result for a table
 * holding the zzos result and zzmz's instance.
 */
public final class zznb extends zzqm implements zzrr {
    private static final zznb zzb = new zznb();
    private int zzd;
    private int zze;
    private int zzf;

    public static zznb switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zznb.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", zzos.for__2(), "", zzmz.for__2};
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zznb();
            case 4:
                return new zzmy(null);
            case 5:
                return zzb;
        }
    }
}
