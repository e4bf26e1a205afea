// Stand-in for the Google Mobile Ads SDK (its public API is not served on Maven Central): an ad
// network is not rebuilt. Loads succeed for any non-empty ad unit id and a shown ad reports
// shown, then dismissed; nothing is drawn or fetched.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load on the main looper: an empty ad unit id fails, any other loads the ad. */
    public static <AdT> void answer(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id", "stand-in"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
