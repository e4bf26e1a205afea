/*
 * Stateless zzqp singleton exposed as for__2, used in zzgr's field table.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzgl implements zzqp {
    public static final zzqp for__2 = new zzgl();

    public zzgl() {
    }
}
