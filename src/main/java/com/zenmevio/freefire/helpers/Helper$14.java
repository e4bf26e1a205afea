package com.zenmevio.freefire.helpers;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import j1.o_2;

import java.util.concurrent.atomic.AtomicInteger;

import m0.b_2;
import m0.e;
import m0.g_2;
import m0.k_2;

class Helper$14 extends b_2 {
    final Helper this$0;
    final LinearLayout val$adContainer;
    final AtomicInteger val$retryCount;
    final g_2 val$adView;
    final Handler val$handler;

    public Helper$14(Helper helper, LinearLayout linearLayout, AtomicInteger atomicInteger, Handler handler, g_2 adView) {
        this.this$0 = helper;
        this.val$adContainer = linearLayout;
        this.val$retryCount = atomicInteger;
        this.val$handler = handler;
        this.val$adView = adView;
    }

    public void onAdLoaded() {
    }

    /**
     * At most three retries, with delays doubling from 3000 ms: counts 0, 1, 2 give 3000, 6000 and
     * 12000 ms. After that the container is hidden.
     */
    public void onAdFailedToLoad(k_2 error) {
        if (val$retryCount.get() < 3) {
            long delay = (long) Math.pow(2, val$retryCount.getAndIncrement()) * 3000L;
            val$handler.postDelayed(() -> {
                // Each retry builds a new request instead of reusing the failed one.
                e adRequest = new e(new o_2(6));
                val$adView.a(adRequest);
            }, delay);
        } else {
            val$adContainer.setVisibility(View.GONE);
        }
    }
}
