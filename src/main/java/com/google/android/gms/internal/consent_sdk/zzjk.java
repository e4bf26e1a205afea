/*
 * Exposes one shared zzqp instance, for__2, placed first in the table that zzjm's this_ builds.
 */
package com.google.android.gms.internal.consent_sdk;

final class zzjk implements zzqp {
    public static final zzqp for__2 = new zzjk();

    public zzjk() {
    }
}
