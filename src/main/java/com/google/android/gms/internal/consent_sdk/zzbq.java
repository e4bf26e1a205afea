package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link ConsentForm} helper to prepare a {@link ConsentForm} in advance and show it when it is needed.
 */
public final class zzbq {
  /**
   * The form data. A form can be built only when it is not {@code null}.
   */
  public final AtomicReference try__2 = new AtomicReference<>();

  /** It is the pre-built form. **/
  public final AtomicReference case__2 = new AtomicReference<>();

  /** Form builder provider to load the form. **/
  public final zztm for__2;

  /** Executor used to schedule loading of the next form. **/
  public final Executor new__2;

  /**
   * Initializes the form controller.
   *
   * @param formBuilderProvider form builder.
   * @param executor executor for running tasks.
   */
  public zzbq(zztm formBuilderProvider, Executor executor) {
    this.for__2 = formBuilderProvider;
    this.new__2 = executor;
  }

  /** It sets the form data used to build forms. **/
  public final void case__2(zzbs formData) {
    try__2.set(formData);
  }

  /**
   * It is main method to show an existing ConsentForm if it is possible.
   *
   * @param activity the activity that will be used to display the form.
   * @param listener a listener to run after the form is dismissed.
   */
  public final void else__2(
      Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    // Called first in both methods that show a form or load one on request.
    zzcz.for__2();

    zzj consentInformation =
        zza.for__2(activity).new__2();

    // Each failure path below posts its error and returns, so the listener is called exactly once.
    if (consentInformation == null) {
      // If the consentInformation is not set, we cannot show the form
      zzcz.for__2.post(new zzbj(listener));
      return;
    }

    // If no form is available and privacy options are not NOT_REQUIRED, error 3 is posted and
    // consentInformation.for__2 gets the activity.
    if (!consentInformation.isConsentFormAvailable()
        && consentInformation.getPrivacyOptionsRequirementStatus()
            != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
      zzcz.for__2.post(new zzbk(listener));
      consentInformation.for__2(activity);
      return;
    }

    // Checked after the availability test, so NOT_REQUIRED arrives here whether or not a form is
    // available.
    if (consentInformation.getPrivacyOptionsRequirementStatus()
        == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
      // If the form is not required here, we will dispatch the error message
      zzcz.for__2.post(new zzbl(listener));
      return;
    }

    // Get the existing form if was loaded and call show() on it
    ConsentForm loadedConsentForm = (ConsentForm) case__2.get();
    // If a form exists it is shown and a new load is queued on the executor. case__2 keeps the
    // shown form until that load replaces it.
    if (loadedConsentForm == null) {
      // If the form is not ready, return an error
      zzcz.for__2.post(new zzbm(listener));
      return;
    }
    // Here we show the form
    loadedConsentForm.show(activity, listener);

    // Schedule building a new form to be used in the future
    new__2.execute(this::try__2);
  }

  /** It checks if the form data is set. **/
  public final boolean goto_() {
    // True once case__2(zzbs) has stored non-null form data.
    return try__2.get() != null;
  }

  /**
   * Loads a consent form and reports the result to the listeners.
   */
  public final void new__2(UserMessagingPlatform.OnConsentFormLoadSuccessListener onSuccessListener,
      UserMessagingPlatform.OnConsentFormLoadFailureListener onFailureListener, boolean throwOnFailure) {
    zzcz.for__2();

    zzbs formData = (zzbs) try__2.get();
    // With no form data, the failure listener is called at once on the calling thread with error
    // code 3.
    if (formData == null) {
      FormError noAvailableForm =
          new zzg(3,
          "No available form can be built.").for__2();
      onFailureListener.onConsentFormLoadFailure(noAvailableForm);
      return;
    }
    // Each call builds a new loader from the current form data.
    zzbe formLoader = ((zzay) for__2.zzb()).for__2(formData).zzb().zza();
    // Set before goto_ starts the load, so it applies to this load.
    formLoader.throw_ = throwOnFailure;
    formLoader.goto_(onSuccessListener, onFailureListener);
  }

  /**
   * Loads a consent form and keeps it as the pre-built form.
   */
  public final void try__2() {
    // Returns without effect when no form data is set, leaving case__2 unchanged.
    zzbs formData = (zzbs) try__2.get();
    if (formData == null) {
      return;
    }
    zzbe formLoader = ((zzay) for__2.zzb()).for__2(formData).zzb().zza();
    // With super__2 set, zzbb dismisses and reshows this form when the activity is recreated,
    // instead of failing it.
    formLoader.super__2 = true;
    // The load runs on the shared Handler even when this method runs on the executor. On success
    // the form replaces case__2.
    zzcz.for__2
        .post(
            () -> {
              UserMessagingPlatform.OnConsentFormLoadSuccessListener loadCallback = this.case__2::set;
              formLoader.goto_(loadCallback, new zzbi());
            });
  }
}
