/*
 * Declares one feature named CLIENT_TELEMETRY at version 1, and an array holding only that
 * feature.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

public abstract class zaf {
    public static final Feature for__2 = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] new__2 = {zaf.for__2};
}
