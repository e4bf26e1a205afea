package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm that holds a zznl, a zznn and a zznh next to two ints; its default instance
 * is registered with zzqm at class load, and this_ answers zzqm's operation codes, code 4 giving a
 * new zznc.
 */
public final class zznp extends zzqm implements zzrr {
    private static final zznp zzb = new zznp();
    private int zzd;
    private zznl zze;
    private zznn zzf;
    private zznh zzg;
    private int zzh;

    public static zznp switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zznp.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                // The only entry that is not a string is the zzoy.for__2 result; the zznl, zznn
                // and zznh field types do not appear in this table.
                Object[] argObj = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        zzoy.for__2()
                };
                return zzqm.native_(zzb, "", argObj);
            case 3:
                return new zznp();
            case 4:
                return new zznc(null);
            case 5:
                return zzb;
        }
    }
}
