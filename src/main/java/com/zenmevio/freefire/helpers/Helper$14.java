package com.zenmevio.freefire.helpers;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

class Helper$14 extends AdListener {
    final Helper this$0;
    final LinearLayout val$adContainer;
    final AtomicInteger val$retryCount;
    final AdView val$adView;
    final Handler val$handler;

    public Helper$14(Helper helper, LinearLayout linearLayout, AtomicInteger atomicInteger, Handler handler, AdView adView) {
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
    public void onAdFailedToLoad(LoadAdError error) {
        if (val$retryCount.get() < 3) {
            long delay = (long) Math.pow(2, val$retryCount.getAndIncrement()) * 3000L;
            val$handler.postDelayed(() -> {
                // Each retry builds a new request instead of reusing the failed one.
                AdRequest adRequest = new AdRequest.Builder().build();
                val$adView.loadAd(adRequest);
            }, delay);
        } else {
            val$adContainer.setVisibility(View.GONE);
        }
    }
}
