package com.zenmevio.freefire.helper;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The coupon API's address and HTTP client. */
public class ApiBuilder {
    /** The setting (app preferences) that holds the coupon API's base address. */
    public static final String BASE_URL_KEY = "coupon_api_base_url";
    /** The coupon API's base address, read from {@link #BASE_URL_KEY} when a builder is made. */
    public static String API_ENDPOINT_BASE = "";

    private final OkHttpClient client = new OkHttpClient.Builder().callTimeout(30, TimeUnit.SECONDS).build();

    public ApiBuilder(Context context) {
        API_ENDPOINT_BASE = context.getSharedPreferences("com.zenmevio.freefire", Context.MODE_PRIVATE)
                .getString(BASE_URL_KEY, "");
    }

    public OkHttpClient getApiClient() {
        return client;
    }
}
