/*
 * Bridges the UMP consent form's dismissal callback to a consent-gathering listener: on dismissal,
 * it hands the stored listener and the form error to GoogleMobileAdsConsentManager.notifyComplete.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.zenmevio.freefire.utils.GoogleMobileAdsConsentManager;

public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * Captured once at construction and passed back on every dismissal.
     */
    public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentDismissedListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.listener = listener;
    }

    @Override // com.google.android.ump.ConsentForm$OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        // The form error is passed through unchanged, so notifyComplete alone decides how to treat
        // it.
        GoogleMobileAdsConsentManager.notifyComplete(this.listener, formError);
    }
}
