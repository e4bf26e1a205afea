package com.google.android.gms.internal.consent_sdk;

/** A builder that takes the form data and builds a {@link zzaz}. */
public interface zzay {
  zzaz zzb();

  /**
   * Takes the form data; zzbq then calls zzb() on the returned builder to get a zzaz.
   */
  zzay for__2(zzbs formData);
}
