package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with several ints and an Object field zzf paired with an int zze that starts
 * at 0; the default instance is registered with zzqm at class load, and this_ answers zzqm's
 * operation codes, code 4 giving a new zzmf.
 */
public final class zzmx extends zzqm implements zzrr {
    private static final zzmx zzb = new zzmx();
    private int zzd;
    /**
     * Explicitly 0, the int default, so a new instance begins with zze at 0 and zzf null.
     */
    private int zze = 0;
    private int zzg;
    private int zzh;
    private Object zzf;
    private int zzi;

    public static zzmx switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzmx.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                // The table holds the zzoq result, the zzmp instance, and then the class objects
                // of zzmi, zzml, zzmv, zzmo and zzms, each a type in this package that extends
                // zzqm.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        zzoq.for__2(),
                        "",
                        zzmp.for__2,
                        zzmi.class,
                        zzml.class,
                        zzmv.class,
                        zzmo.class,
                        zzms.class
                };
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzmx();
            case 4:
                return new zzmf(null);
            case 5:
                return zzb;
        }
    }
}
