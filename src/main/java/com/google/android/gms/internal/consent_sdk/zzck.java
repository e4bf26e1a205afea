/*
 * Mutable holder of one string field, null until assigned.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzck {
    public String for__2;
}
