/*
 * Success listener that, once consent info updates, calls new__2(false) on the zzj it was built
 * with; zzi makes the same call on failure.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class zzh implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final zzj for__2;

    public zzh(zzj holder) {
        this.for__2 = holder;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        this.for__2.new__2(false);
    }
}
