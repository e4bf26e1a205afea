/*
 * Request message gathering nested zzgy, zzha, zzgw and zzgt messages, a string and a list of
 * strings. Each static setter stores one value and sets a bit of zzd (1 zze, 2 zzf, 4 zzg, 8 zzh,
 * 16 zzi), while the list zzj has no bit. zzgu, returned by switch_, drives these setters.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzhc extends zzqm implements zzrr {
    private static final zzhc zzb;
    private zzha zzg;
    private int zzd;
    private zzgw zzh;
    private zzgy zze;
    /**
     * Starts as whatever zzqm.while_() returns; default_ swaps in a new list when needed.
     */
    private zzqr zzj = zzqm.while_();
    private zzgt zzi;
    private String zzf = "";

    static {
        zzhc instance = new zzhc();
        zzb = instance;
        zzqm.static_(zzhc.class, instance);
    }

    public static void abstract_(zzhc target, zzha appInfo) {
        appInfo.getClass();
        target.zzg = appInfo;
        target.zzd |= 4;
    }

    public static void default_(zzhc target, String str) {
        str.getClass();
        zzqr list = target.zzj;
        // When zzc() reports false, the list is replaced by zzd(size + size) before the add: a
        // list with 3 entries asks for capacity 6, and an empty one asks for 0.
        if (!list.zzc()) {
            int size = list.size();
            int capacity = size + size;
            target.zzj = list.zzd(capacity);
        }
        target.zzj.add(str);
    }

    public static void extends_(zzhc target, String str) {
        target.zzd |= 2;
        target.zzf = str;
    }

    public static void finally_(zzhc target, zzgt identity) {
        target.zzi = identity;
        target.zzd |= 16;
    }

    public static void package_(zzhc target, zzgw debugSettings) {
        // getClass() rejects a null argument with a NullPointerException before the field or the
        // bit changes.
        debugSettings.getClass();
        target.zzh = debugSettings;
        target.zzd |= 8;
    }

    public static void private_(zzhc target, zzgy error) {
        error.getClass();
        target.zze = error;
        target.zzd |= 1;
    }

    public static zzgu switch_() {
        return (zzgu) zzb.const__2();
    }

    public static zzhc throws__2() {
        return zzb;
    }

    @Override // com.google.android.gms.internal.consent_sdk.zzqm
    public final Object this_(int i, Object obj, Object other) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    if (op == 5) {
                        return zzb;
                    }
                    throw null;
                }
                return new zzgu(null);
            }
            return new zzhc();
        }
        Object[] objects = {"", "", "", "", "", "", ""};
        return zzqm.native_(zzb, "", objects);
    }
}
