package com.google.android.gms.internal.consent_sdk;

/**
 * Type extending zzqm whose only field is a zzqq; the default instance is registered with zzqm at
 * class load, and this_ returns it, a new instance, a new zznm, or a native_ table holding zznd's
 * instance.
 */
public final class zznn extends zzqm implements zzrr {
    private static final zznn zzb = new zznn();
    /**
     * Starts from zzqm.throw_ rather than null, so a new instance has a value here from
     * construction onward.
     */
    private zzqq zzd = zzqm.throw_();

    public static zznn switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zznn.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", zznd.for__2};
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zznn();
            case 4:
                return new zznm(null);
            case 5:
                return zzb;
        }
    }
}
