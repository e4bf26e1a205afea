package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** It will execute when there is no valid response for the consent form yet. **/
public final class zzbk implements Runnable {
  /** It is the callback that will run after the form is dismissed. **/
  public final ConsentForm.OnConsentFormDismissedListener final__2;

  public zzbk(ConsentForm.OnConsentFormDismissedListener listener) {
    this.final__2 = listener;
  }

  @Override
  public final void run() {
    // Posted to the shared Handler, so the listener gets error code 3 on that handler's thread,
    // after the caller returns.
    FormError noResponse =
        new zzg(3,
        "No valid response received yet.").for__2();
    final__2.onConsentFormDismissed(noResponse);
  }
}
