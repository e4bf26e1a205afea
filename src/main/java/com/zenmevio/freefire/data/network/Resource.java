/*
 * Wraps the outcome of a load as one of three states: Success holds data, Error holds a message
 * and an optional JSON error, and Loading holds nothing. Each subclass passes a default mask to
 * the marker constructor, which nulls the masked fields before the private constructor stores
 * them, and callers read the fields through the three getters.
 */
package com.zenmevio.freefire.data.network;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource<T> {
    private final T data;
    private final JSONObject error;
    private final String message;

    public static final class Error<T> extends Resource<T> {

        public Error(String message, JSONObject error) {
            // Mask 1 clears only data, so Error keeps its message and error.
            super(null, message, error, 1, null);
        }

        // Default-argument constructor: bit 2 of the mask leaves error null
        public Error(String message, JSONObject error, int i,
                DefaultConstructorMarker defaultConstructorMarker) {
            this(message, (i & 2) != 0 ? null : error);
        }
    }

    public static final class Loading<T> extends Resource<T> {

        public Loading() {
            // Mask 7 is 1+2+4, so all three fields are null.
            super(null, null, null, 7, null);
        }
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            // Mask 6 is 2+4, leaving only data set.
            super(data, null, null, 6, null);
        }
    }

    private Resource(T data, String message, JSONObject error) {
        this.data = data;
        this.message = message;
        this.error = error;
    }

    public final T getData() {
        return this.data;
    }

    public final JSONObject getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    // Default-argument constructor: bits 1, 2 and 4 of the mask leave data, message and error null
    public Resource(Object data, String message, JSONObject error, int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : data, (i & 2) != 0 ? null : message, (i & 4) != 0 ? null : error, null);
    }

    public Resource(Object data, String message, JSONObject error,
            DefaultConstructorMarker defaultConstructorMarker) {
        this((T) data, message, error);
    }
}
