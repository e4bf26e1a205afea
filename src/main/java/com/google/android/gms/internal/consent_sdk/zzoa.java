package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with three ints; its default instance is registered with zzqm at class load,
 * and this_ returns that instance, a new instance, a new zznz, or the native_ result for a table
 * that places zzob's and zzoc's instances after string entries.
 */
public final class zzoa extends zzqm implements zzrr {
    private static final zzoa zzb = new zzoa();
    private int zzd;
    private int zze;
    private int zzf;

    public static zzoa switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzoa.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        zzob.for__2,
                        "",
                        zzoc.for__2
                };
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzoa();
            case 4:
                return new zznz(null);
            case 5:
                return zzb;
        }
    }
}
