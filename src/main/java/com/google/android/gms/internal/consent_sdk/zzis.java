/*
 * Exposes one shared zzqp instance, for__2, which the table in zziu's this_ names last.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzis implements zzqp {
    public static final zzqp for__2 = new zzis();

    public zzis() {
    }
}
