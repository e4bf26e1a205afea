/*
 * Mutable holder of four nullable Integer fields, each null until assigned.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzci {
    public Integer case__2;
    public Integer for__2;
    public Integer new__2;
    public Integer try__2;
}
