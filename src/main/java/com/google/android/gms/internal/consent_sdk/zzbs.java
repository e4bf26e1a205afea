/*
 * Immutable pair of two strings set once in the constructor: for__2 returns the first argument and
 * new__2 returns the second.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzbs {
    public final String for__2;
    public final String new__2;

    public zzbs(String key, String value) {
        this.for__2 = key;
        this.new__2 = value;
    }

    public final String for__2() {
        return this.for__2;
    }

    public final String new__2() {
        return this.new__2;
    }
}
