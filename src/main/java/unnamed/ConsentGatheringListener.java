/*
 * Consent-gathering completion callback that passes the stored MainActivity and the received
 * FormError, unchanged, to MainActivity.bridgeConsentFormError.
 */
package unnamed;

import com.google.android.ump.FormError;
import com.zenmevio.freefire.MainActivity;
import com.zenmevio.freefire.utils.GoogleMobileAdsConsentManager;

public final class ConsentGatheringListener implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    public final MainActivity activity;

    public ConsentGatheringListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(FormError error) {
        MainActivity mainActivity = activity;
        MainActivity.bridgeConsentFormError(mainActivity, error);
    }
}
