/*
 * Defines a message type with two int fields and one shared default instance. Its dispatch method
 * answers by operation code: 1 gives byte 1, 3 the field table (holding zzft.for__2) passed to
 * zzqm.native_, 4 a new zzfv, 5 a new zzfs builder and 6 the shared default.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzfv extends zzqm implements zzrr {
    private static final zzfv zzb;
    private int zzd;
    private int zze;

    static {
        // The default is assigned to zzb before it goes to zzqm.static_, so switch_ already has it
        // when that call runs.
        zzfv instance = new zzfv();
        zzb = instance;
        zzqm.static_(zzfv.class, instance);
    }

    public static zzfv switch_() {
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
                    // Codes 2, 0 or below, and 7 or above match nothing and end here, where throw
                    // null raises a NullPointerException.
                    throw null;
                }
                return new zzfs(null);
            }
            return new zzfv();
        }
        Object[] objects = {"", "", zzft.for__2};
        return zzqm.native_(zzb, "", objects);
    }
}
