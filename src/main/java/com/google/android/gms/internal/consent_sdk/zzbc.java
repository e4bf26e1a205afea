/*
 * Passes each consent form load result on unchanged: a ConsentForm goes to the success listener
 * and a FormError goes to the failure listener, both fixed at construction. Because it implements
 * both interfaces, one object can be handed over wherever either listener is expected.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The class adapter to call {@link com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener}
 * and {@link com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener} listeners.
 */
final class zzbc implements
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {
  public final UserMessagingPlatform.OnConsentFormLoadSuccessListener for__2;
  public final UserMessagingPlatform.OnConsentFormLoadFailureListener new__2;

  public zzbc(
      UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccessListener,
      UserMessagingPlatform.OnConsentFormLoadFailureListener onFailureListener, zzbd formLoader) {
    this.for__2 = onSuccessListener;
    this.new__2 = onFailureListener;
  }

  @Override
  public final void onConsentFormLoadFailure(FormError formError) {
    // The callback runs on the caller's thread; no thread switch happens here.
    new__2.onConsentFormLoadFailure(formError);
  }

  @Override
  public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
    // Passed straight through, with no check on the form.
    for__2.onConsentFormLoadSuccess(consentForm);
  }
}
