package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with three ints; its default instance is registered with zzqm at class load,
 * and this_ returns that instance, a new one, a new zzni, or the native_ result for a table
 * holding zznj's and zznk's instances.
 */
public final class zznl extends zzqm implements zzrr {
    private static final zznl zzb = new zznl();
    private int zzd;
    private int zze;
    private int zzf;

    public static zznl switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zznl.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] result = new Object[]{"", "", zznj.for__2, "", zznk.for__2};
                return zzqm.native_(zzb, "", result);
            case 3:
                return new zznl();
            case 4:
                return new zzni(null);
            case 5:
                return zzb;
        }
    }
}
