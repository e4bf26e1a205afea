package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with three ints and two booleans; a default instance is created and
 * registered with zzqm at class load, and this_ maps operation codes to that instance, a fresh
 * instance, a new zzmg, or a table.
 */
public final class zzmi extends zzqm implements zzrr {
    private static final zzmi zzb = new zzmi();
    private int zzd;
    private int zze;
    private int zzf;
    private boolean zzg;
    private boolean zzh;

    public static zzmi switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzmi.class, zzb);
    }


    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                // The table places the shared zzmh and zzmj instances among its string entries;
                // native_ gets it together with the default instance.
                Object[] objects = new Object[]{
                        "",
                        "",
                        zzmh.for__2,
                        "",
                        zzmj.for__2,
                        "",
                        ""
                };
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzmi();
            case 4:
                return new zzmg(null);
            case 5:
                return zzb;
        }
    }
}
