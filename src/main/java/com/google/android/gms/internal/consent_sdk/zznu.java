package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with three ints; its default instance is registered with zzqm at class load,
 * and this_ returns that instance, a new instance, a new zznq, or the native_ result for a table
 * that places zznr's and zzns's instances after string entries.
 */
public final class zznu extends zzqm implements zzrr {
    private static final zznu zzb = new zznu();
    private int zzd;
    private int zze;
    private int zzf;

    public static zznu switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zznu.class, zzb);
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
                        zznr.for__2,
                        "",
                        zzns.for__2
                };
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zznu();
            case 4:
                return new zznq(null);
            case 5:
                return zzb;
        }
    }
}
