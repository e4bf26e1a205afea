package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with two ints; its default instance is registered with zzqm at class load,
 * and this_ returns that instance, a new instance, a new zzmt, or the native_ result for a table
 * ending in zzmu's instance.
 */
public final class zzmv extends zzqm implements zzrr {
    private static final zzmv zzb = new zzmv();
    private int zze;
    private int zzd;

    public static zzmv switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzmv.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", zzmu.for__2};
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzmv();
            case 4:
                return new zzmt(null);
            case 5:
                return zzb;
        }
    }
}
