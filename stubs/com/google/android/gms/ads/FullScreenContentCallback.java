// Stand-in for the Google Mobile Ads SDK (its public API is not served on Maven Central): an ad
// network is not rebuilt. Loads succeed for any non-empty ad unit id and a shown ad reports
// shown, then dismissed; nothing is drawn or fetched.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    /** What a full-screen ad does when shown: it appears, then is closed. */
    public static void show(FullScreenContentCallback callback) {
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
