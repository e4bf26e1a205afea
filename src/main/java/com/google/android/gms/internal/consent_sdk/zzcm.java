/*
 * Mutable holder of a string and an int that starts at 1.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzcm {
    public String for__2;
    public int new__2 = 1;
}
