package com.google.android.gms.internal.consent_sdk;

/**
 * Stateless zzqp implementation; its shared for__2 instance is referenced from zzmv's table.
 */
final class zzmu implements zzqp {
    public static final zzqp for__2 = new zzmu();

    public zzmu() {}
}
