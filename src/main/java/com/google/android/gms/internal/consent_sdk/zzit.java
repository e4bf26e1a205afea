/*
 * Exposes one shared zzqp instance, for__2, which the table in zziu's this_ names first.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzit implements zzqp {
    public static final zzqp for__2 = new zzit();

    public zzit() {
    }
}
