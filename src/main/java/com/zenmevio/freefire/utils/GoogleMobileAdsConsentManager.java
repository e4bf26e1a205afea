/*
 * Wraps the User Messaging Platform consent API. requestConsent refreshes consent information for
 * an Activity and, on success, shows the consent form if one is required. Completion is reported
 * to an OnConsentGatheringCompleteListener. Update failures are converted into a FormError and
 * delivered to the same listener. getInstance returns a new wrapper on every call, each built from
 * the application context.
 */
package com.zenmevio.freefire.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.ConsentDismissedListener;

public class GoogleMobileAdsConsentManager {

    public final ConsentInformation consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        return new GoogleMobileAdsConsentManager(context.getApplicationContext());
    }

    public interface OnConsentGatheringCompleteListener {
        void onComplete(FormError error);
    }

    /**
     * Reads the current consent state; call it after requestConsent completes to get an up-to-date
     * answer.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void requestConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        // The success callback only starts form loading. The caller's listener is handed to
        // ConsentDismissedListener rather than being called here.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        activity,
                        new ConsentDismissedListener(listener)
                ),
                requestError -> {
                    requestError.getMessage();
                    if (listener != null) {
                        // Rewraps the request error's code and message as a FormError so both
                        // outcomes use one listener type. The listener may be null.
                        listener.onComplete(new FormError(requestError.getErrorCode(), requestError.getMessage()));
                    }
                }
        );
    }

    public void showPrivacyOptionsForm(Activity activity,
                                       ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }

    /**
     * Both arguments may be null; the error, null included, is passed straight through to the
     * listener.
     */
    public static void notifyComplete(OnConsentGatheringCompleteListener listener,
                                      FormError error) {
        if (error != null) {
            error.getMessage();
        }
        if (listener != null) {
            listener.onComplete(error);
        }
    }
}
