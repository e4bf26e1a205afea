/*
 * Exposes one shared zzqp instance, for__2, placed in the table that zzjd's this_ builds.
 */
package com.google.android.gms.internal.consent_sdk;

final class zziz implements zzqp {
    public static final zzqp for__2 = new zziz();

    public zziz() {
    }
}
