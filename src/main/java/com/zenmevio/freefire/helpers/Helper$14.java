/*
 * Ad listener that retries a failed banner load on a Handler with growing delays, and hides the ad
 * container once the retry limit is reached.
 */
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
    final Helper helper;
    final LinearLayout adContainer;
    final AtomicInteger retryCount;
    final AdView adView;
    final Handler handler;

    public Helper$14(Helper helper, LinearLayout linearLayout, AtomicInteger atomicInteger, Handler handler, AdView adView) {
        this.helper = helper;
        this.adContainer = linearLayout;
        this.retryCount = atomicInteger;
        this.handler = handler;
        this.adView = adView;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        // retryCount is shared with whoever built this listener and is never reset here, not even
        // on success. Counts 0, 1 and 2 give delays of 3000, 6000 and 12000 ms, and a failure at
        // count 3 hides the container.
        if (retryCount.get() < 3) {
            long delay = (long) Math.pow(2, retryCount.getAndIncrement()) * 3000L;
            handler.postDelayed(() -> {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }, delay);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
