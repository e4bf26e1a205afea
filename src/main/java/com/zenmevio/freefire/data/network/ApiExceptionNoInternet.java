/*
 * IOException for a missing connection; the message must be non-null, checked after super runs.
 */
package com.zenmevio.freefire.data.network;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiExceptionNoInternet extends IOException {
    public ApiExceptionNoInternet(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
