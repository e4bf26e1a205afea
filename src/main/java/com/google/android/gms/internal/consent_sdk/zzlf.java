/*
 * Defines a message type with three String fields and a zzrk field. It is operated through the
 * dispatcher this_ and backed by one default instance returned by switch_.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzlf extends zzqm implements zzrr {

    private static final zzlf zzb;
    private int zzd;
    private String zze;
    private zzrk zzh;
    private String zzf;
    private String zzg;

    static {
        zzlf instance = new zzlf();
        zzb = instance;
        zzqm.static_(zzlf.class, instance);
    }

    /**
     * Fills zzh from zzrk.this_() and sets the three strings to empty values, so no field is null
     * on a new instance.
     */
    public zzlf() {
        this.zzh = zzrk.this_();
        this.zze = "";
        this.zzf = "";
        this.zzg = "";
    }

    public static zzlf switch_() {
        return zzb;
    }

    @Override
    public final Object this_(int methodToInvoke, Object arg0, Object arg1) {
        // Code 3's table ends with zzle.for__2, 4 builds a new zzlf and 5 returns a new zzld.
        // Codes outside 1, 3, 4, 5 and 6 throw null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex == 0) {
            return (byte) 1;
        }
        if (caseIndex == 2) {
            Object[] objects = {
                "",
                "",
                "",
                "",
                "",
                zzle.for__2
            };
            return zzqm.native_(zzb, "", objects);
        }
        if (caseIndex == 3) {
            return new zzlf();
        }
        if (caseIndex != 4) {
            if (caseIndex == 5) {
                return zzb;
            }
            throw null;
        }
        return new zzld(null);
    }
}
