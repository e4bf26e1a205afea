package com.google.android.gms.internal.consent_sdk;

/**
 * Stateless zzqp implementation; its shared for__2 instance is referenced from zznb's table.
 */
final class zzmz implements zzqp {
    public static final zzqp for__2 = new zzmz();

    public zzmz() {}
}
