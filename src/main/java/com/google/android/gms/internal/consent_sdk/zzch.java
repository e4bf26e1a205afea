/*
 * Mutable holder of a string, a nullable Integer and an int that starts at 1.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzch {
    public String for__2;
    public Integer new__2;
    public int try__2 = 1;
}
