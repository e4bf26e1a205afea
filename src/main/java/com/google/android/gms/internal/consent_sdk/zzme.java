/*
 * Type extending zzqm with four ints, a zzmc, a zzqq field, a String and one more int; its default
 * instance is registered with zzqm at class load, and this_ maps zzqm's operation codes to that
 * instance, a new instance, a new zzma, or a table.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzme extends zzqm implements zzrr {
    private static final zzme zzb = new zzme();
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private zzmc zzk;
    /**
     * Starts from the value zzqm.throw_ returns instead of null, so the field holds a value from
     * construction onward.
     */
    private zzqq zzi = zzqm.throw_();
    /**
     * Starts as the empty string, so the field is never null on a new instance.
     */
    private String zzj = "";
    private int zzh;

    public static zzme switch_() {
        return zzb;
    }

    static {
        zzqm.static_(zzme.class, zzb);
    }

    @Override
    public final Object this_(int method, Object arg, Object extra) {
        switch (method - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                // Between its string entries, the table carries the values from zzos, zzow, zzou
                // and zzoq in that order; native_ receives the table with the default instance, so
                // reordering entries changes what it gets.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        zzos.for__2(),
                        "",
                        zzow.for__2(),
                        "",
                        zzou.for__2(),
                        "",
                        zzoq.for__2(),
                        "",
                        ""
                };
                return zzqm.native_(zzb, "", objects);
            case 3:
                return new zzme();
            case 4:
                return new zzma(null);
            case 5:
                return zzb;
        }
    }
}
