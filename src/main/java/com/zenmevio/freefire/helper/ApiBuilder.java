package com.zenmevio.freefire.helper;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The coupon API's address and HTTP client, and the review request that helpers.Helper's dialog sends. */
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

    /** A review: who sends it, from where, the reason and the rating, posted as a form to /submitReview. */
    public Request submitReview(String name, String email, String city, String country, String ip, String deviceId,
                                String reason, String rating) {
        return new Request.Builder().url(API_ENDPOINT_BASE + "/submitReview").post(new FormBody.Builder()
                .add("name", name).add("email", email).add("city", city).add("country", country).add("ip", ip)
                .add("device_id", deviceId).add("reason", reason).add("rating", rating).build()).build();
    }
}
