package com.zenmevio.freefire.data.network;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Only the response is changed; the request is passed on as it came.
        Response response = chain.proceed(chain.request());
        // Replaces the Cache-Control header so responses may be cached for five minutes
        CacheControl cacheControl = new CacheControl.Builder().maxAge(5, timeUnit).build();
        // header() removes the name first, which leaves exactly one Cache-Control header, whatever
        // the server sent.
        return response.newBuilder().header("Cache-Control", cacheControl.toString()).build();
    }
}
