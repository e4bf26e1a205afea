package com.google.android.gms.internal.consent_sdk;

/**
 * Stateless zzqp implementation; its shared for__2 instance is referenced from zznu's table.
 */
final class zznr implements zzqp {
    public static final zzqp for__2 = new zznr();

    public zznr() {}
}
