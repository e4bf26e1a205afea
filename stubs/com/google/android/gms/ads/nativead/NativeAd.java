// Stand-in for the Google Mobile Ads SDK (its public API is not served on Maven Central): an ad
// network is not rebuilt. Loads succeed for any non-empty ad unit id and a shown ad reports
// shown, then dismissed; nothing is drawn or fetched.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public void destroy() {
    }
}
