/*
 * Holds two int identifiers for integer resources, read through static access.
 */
package com.google.android.material;

public abstract class R$integer {
    public static final int forInteger = 2131361794;
    public static final int newInteger = 2131361845;
}
