package com.zenmevio.freefire.data.network;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.f("chain", chain);
        // Only the response is changed; the request is passed on as it came.
        Response response = chain.proceed(chain.g());
        // Replaces the Cache-Control header so responses may be cached for five minutes
        CacheControl.Builder builder = new CacheControl.Builder();
        Intrinsics.f("timeUnit", timeUnit);
        // Five minutes gives 300 seconds; anything above Integer.MAX_VALUE would be clamped so the
        // int cast cannot wrap.
        long seconds = timeUnit.toSeconds(5);
        builder.c = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
        CacheControl cacheControl = builder.a();
        response.getClass();
        Response.Builder responseBuilder = new Response.Builder(response);
        String headerValue = cacheControl.toString();
        Headers.Builder headersBuilder = responseBuilder.f;
        headersBuilder.getClass();
        Headers.Companion.a("Cache-Control");
        Headers.Companion.b(headerValue, "Cache-Control");
        headersBuilder.f("Cache-Control");
        // Removing the name first leaves exactly one Cache-Control header, whatever the server
        // sent.
        headersBuilder.c("Cache-Control", headerValue);
        return responseBuilder.a();
    }
}
