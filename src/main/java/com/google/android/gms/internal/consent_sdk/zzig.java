/*
 * Exposes one shared zzqp instance, for__2, listed in the table that zzkc's this_ builds.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzig implements zzqp {
    public static final zzqp for__2 = new zzig();

    public zzig() {
    }
}
