/*
 * Exposes one zzqp instance, for__2, created once when the class loads.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzlc implements zzqp {
    public static final zzqp for__2 = new zzlc();

    public zzlc() {
    }
}
