package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with two zzte fields, an Object field zzf paired with an int zze that starts
 * at 0, and several more ints; its default instance is registered with zzqm at class load, and
 * this_ answers zzqm's operation codes, code 4 giving a new zznf.
 */
public final class zznh extends zzqm implements zzrr {
    private static final zznh zzb = new zznh();
    private zzte zzi;
    private int zzd;
    private Object zzf;
    private int zzg;
    /**
     * Explicitly 0, the int default, so a new instance begins with zze at 0 and zzf null.
     */
    private int zze = 0;
    private zzte zzj;
    private int zzh;
    private int zzk;

    public static zznh switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zznh.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                // The table places the zznd, zzne and zzng instances among its strings, in that
                // order, and ends with the zzqa class object itself rather than an instance.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        zznd.for__2,
                        "",
                        zzne.for__2,
                        "",
                        "",
                        "",
                        zzng.for__2,
                        zzqa.class
                };
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zznh();
            case 4:
                return new zznf(null);
            case 5:
                return zzb;
        }
    }
}
