package com.google.android.gms.internal.consent_sdk;

/**
 * Stateless zzqp implementation; its shared for__2 instance is referenced from zzmx's table.
 */
final class zzmp implements zzqp {
    public static final zzqp for__2 = new zzmp();

    public zzmp() {}
}
