/*
 * Holds one zzrj, built from STRING and INT64 types, which is the last entry in zzlf's table.
 */
package com.google.android.gms.internal.consent_sdk;

abstract class zzle {
    public static final zzrj for__2 = zzrj.case__2(
            zzsz.STRING, "",
            zzsz.INT64, 0L);
}
