/*
 * Stateless zzqp singleton exposed as for__2; zzgp's field table lists it first.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzgo implements zzqp {
    public static final zzqp for__2 = new zzgo();

    public zzgo() {
    }
}
