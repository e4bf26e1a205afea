/*
 * Failure listener that ignores the FormError and calls new__2(false) on its zzj, exactly as zzh
 * does on success.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class zzi implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final zzj for__2;

    public zzi(zzj holder) {
        this.for__2 = holder;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        this.for__2.new__2(false);
    }
}
