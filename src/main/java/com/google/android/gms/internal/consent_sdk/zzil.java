/*
 * Exposes one shared zzqp instance, for__2, listed in the table that zziq's this_ builds.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzil implements zzqp {
    public static final zzqp for__2 = new zzil();

    public zzil() {
    }
}
