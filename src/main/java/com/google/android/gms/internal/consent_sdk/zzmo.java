package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm with an Object field zzf next to an int zze that starts at 0, two zzte
 * fields and two more ints; the default instance is registered with zzqm at class load, and this_
 * answers zzqm's operation codes.
 */
public final class zzmo extends zzqm implements zzrr {
    private static final zzmo zzb = new zzmo();
    private int zzd;
    private Object zzf;
    /**
     * Set explicitly to 0, which matches Java's int default, so a new instance starts with zze at
     * 0 and zzf null.
     */
    private int zze = 0;
    private zzte zzg;
    private zzte zzh;
    private int zzi;

    public static zzmo switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzmo.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                // Besides strings, the table carries the zzmn instance and the zzqa class object
                // itself, not an instance of zzqa.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        zzmn.for__2,
                        zzqa.class
                };
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzmo();
            case 4:
                return new zzmm(null);
            case 5:
                return zzb;
        }
    }
}
