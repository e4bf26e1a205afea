/*
 * Mutable holder of two Integers, a Double and a list; case__2 starts as the immutable shared
 * empty list, so replace it rather than add to it.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.Collections;
import java.util.List;

public final class zzcj {
    public Integer for__2;
    public Integer new__2;
    public Double try__2;
    public List case__2 = Collections.EMPTY_LIST;
}
