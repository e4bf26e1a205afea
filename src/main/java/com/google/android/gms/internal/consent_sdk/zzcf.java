/*
 * Mutable holder of three string fields, each null until assigned.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzcf {
    public String for__2;
    public String new__2;
    public String try__2;
}
