package com.google.android.gms.internal.consent_sdk;

/**
 * Stateless zzqp implementation; its shared for__2 instance is referenced from zzmo's table.
 */
final class zzmn implements zzqp {
    public static final zzqp for__2 = new zzmn();

    public zzmn() {}
}
