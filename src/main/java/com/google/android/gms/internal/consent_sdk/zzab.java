/*
 * Holds a status code, a privacy options requirement status and consent data; the last constructor
 * argument is not stored.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

final class zzab {
  public final int for__2;
  public final ConsentInformation.PrivacyOptionsRequirementStatus new__2;
  public final zzbs try__2;

  public zzab(
      int statusCode,
      ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus,
      zzbs consentData,
      zzaa accessTag) {
    this.for__2 = statusCode;
    this.new__2 = privacyOptionsStatus;
    this.try__2 = consentData;
  }
}
