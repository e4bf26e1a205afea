/*
 * Checked exception carrying a message and an optional JSONObject of error data.
 */
package com.zenmevio.freefire.data.network;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiException extends Exception {
    private final JSONObject errorData;

    public ApiException(String message, JSONObject errorData) {
        super(message);
        this.errorData = errorData;
    }

    public final JSONObject getErrorData() {
        return this.errorData;
    }

    // Default-argument constructor: bit 2 of the mask leaves errorData null
    public ApiException(String message, JSONObject errorData, int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask is not tested, so the message always passes through; a mask with bit 2
        // set yields a null errorData even when one is given.
        this(message, (i & 2) != 0 ? null : errorData);
    }
}
