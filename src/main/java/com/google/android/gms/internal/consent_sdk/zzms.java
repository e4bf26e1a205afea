package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with two ints; its default instance is registered with zzqm at class load,
 * and this_ returns that instance, a new instance, a new zzmr, or the native_ result for a table
 * ending in zzmq's instance.
 */
public final class zzms extends zzqm implements zzrr {
    private static final zzms zzb = new zzms();
    private int zze;
    private int zzd;

    public static zzms switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzms.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", zzmq.for__2};
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzms();
            case 4:
                return new zzmr(null);
            case 5:
                return zzb;
        }
    }
}
