package com.zenmevio.freefire.helpers;

import M6.N_2;
import M6.k_2;
import M6.l_2;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Both callbacks are empty, so success and failure of the review submission have no visible
 * effect.
 */
class Helper$11$1 implements l_2 {
    final Helper$11 this$1;

    public Helper$11$1(Helper$11 clickListener) {
        this.this$1 = clickListener;
    }

    public void onFailure(@NonNull k_2 call, @NonNull IOException exception) {
    }

    public void onResponse(@NonNull k_2 call, @NonNull N_2 response) {
    }
}
