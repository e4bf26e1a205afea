package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** It will execute when the {@code consentInformation} is not set. **/
public final class zzbj implements Runnable {
  /** It is the callback that will run after the form is dismissed. **/
  public final ConsentForm.OnConsentFormDismissedListener final__2;

  public zzbj(ConsentForm.OnConsentFormDismissedListener listener) {
    this.final__2 = listener;
  }

  @Override
  public final void run() {
    // Posted to the shared Handler, so the listener gets error code 1 on that handler's thread,
    // after the caller returns.
    FormError noConsentInfo =
        new zzg(1,
        "No consentInformation.").for__2();
    final__2.onConsentFormDismissed(noConsentInfo);
  }
}
