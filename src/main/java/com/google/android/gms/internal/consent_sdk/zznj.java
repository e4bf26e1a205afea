package com.google.android.gms.internal.consent_sdk;

/**
 * Stateless zzqp implementation; its shared for__2 instance is referenced from zznl's table.
 */
final class zznj implements zzqp {
    public static final zzqp for__2 = new zznj();

    public zznj() {}
}
