package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with two ints and a boolean; its default instance is registered with zzqm at
 * load time, and this_ returns that instance, a new one, a new zzmk, or the native_ result for a
 * table that includes zzmj's instance.
 */
public final class zzml extends zzqm implements zzrr {
    private static final zzml zzb = new zzml();
    private int zzd;
    private boolean zzf;
    private int zze;

    public static zzml switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzml.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", zzmj.for__2, ""};
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzml();
            case 4:
                return new zzmk(null);
            case 5:
                return zzb;
        }
    }
}
