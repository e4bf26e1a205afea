package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** It will execute when the requested form is not required. **/
public final class zzbl implements Runnable {
  /** It is the callback that will run after the form is dismissed. **/
  public final ConsentForm.OnConsentFormDismissedListener final__2;

  public zzbl(ConsentForm.OnConsentFormDismissedListener listener) {
    this.final__2 = listener;
  }

  @Override
  public final void run() {
    // Posted to the shared Handler, so the listener gets error code 3 on that handler's thread,
    // after the caller returns.
    FormError error =
        new zzg(3,
        "Privacy options form is not required.").for__2();
    final__2.onConsentFormDismissed(error);
  }
}
