/*
 * Hands each loaded native ad to the connection report's template view.
 */
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zenmevio.freefire.ui.ConnectionReportFragment;

/** Puts a loaded native ad into the report's template view. */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    private final ConnectionReportFragment fragment;

    public NativeAdLoadedHandler(ConnectionReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // With no binding left the ad cannot be shown, so it is destroyed rather than kept.
        if (fragment.binding != null) {
            fragment.binding.nativeTemplate.setNativeAd(ad);
        } else {
            ad.destroy();
        }
    }
}
