package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/** Show the loaded form for display when the loading of the form succeeds. */
public final class zzbo implements
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {
  /** The activity that will be used to display the form. */
  public final Activity for__2;

  /** It is the callback that will run after the form is dismissed. **/
  public final ConsentForm.OnConsentFormDismissedListener new__2;

  public zzbo(
      Activity activity, ConsentForm.OnConsentFormDismissedListener dismissListener) {
    this.for__2 = activity;
    this.new__2 = dismissListener;
  }

  @Override
  public final void onConsentFormLoadSuccess(ConsentForm form) {
    // Shows the form on the activity given at construction. The dismiss listener then receives the
    // form's result.
    form.show(for__2, new__2);
  }
}
