package com.zenmevio.freefire.helpers;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Neither callback acts on the result, so success and failure of the review submission have no visible
 * effect.
 */
class Helper$11$1 implements Callback {
    final Helper$11 clickListener;

    public Helper$11$1(Helper$11 clickListener) {
        this.clickListener = clickListener;
    }

    public void onFailure(@NonNull Call call, @NonNull IOException exception) {
    }

    public void onResponse(@NonNull Call call, @NonNull Response response) {
        response.close();
    }
}
