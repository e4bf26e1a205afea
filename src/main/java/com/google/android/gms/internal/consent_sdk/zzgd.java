/*
 * Stateless zzqp singleton exposed as for__2 for zzge's field table.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzgd implements zzqp {
    public static final zzqp for__2 = new zzgd();

    public zzgd() {
    }
}
