/*
 * Listens to the native ad load and, on failure, hides the report screen's banner ad area.
 */
package uisupport;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zenmevio.freefire.ui.ConnectionReportFragment;

/** Hides the ad space when no native ad could be loaded. */
public final class NativeAdListener extends AdListener {
    private final ConnectionReportFragment fragment;

    public NativeAdListener(ConnectionReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure after the binding is gone is ignored; the other AdListener events keep the
        // library's empty defaults.
        if (fragment.binding != null) {
            fragment.binding.bannerAdsView.setVisibility(View.GONE);
        }
    }
}
