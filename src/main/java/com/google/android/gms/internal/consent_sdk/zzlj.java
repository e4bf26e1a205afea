/*
 * Type extending zzqm with two ints, a zzlh and a zzlf; one default instance is built and
 * registered with zzqm when the class loads, and this_ answers zzqm's operation codes with that
 * instance, a new instance, a new zzlb, or a field table.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlj extends zzqm implements zzrr {
    private static final zzlj zzb = new zzlj();
    private int zzd;
    private int zze;
    private zzlh zzf;
    private zzlf zzg;

    public static zzlj switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzlj.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        // Codes are shifted down by one, so code 1 returns the byte 1, while code 2 or any
        // unlisted code reaches throw null, which raises NullPointerException.
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", zzlc.for__2, "", ""};
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzlj();
            case 4:
                return new zzlb(null);
            case 5:
                return zzb;
        }
    }
}
