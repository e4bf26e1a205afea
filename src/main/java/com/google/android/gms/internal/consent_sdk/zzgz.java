/*
 * Builder for zzha whose break_ writes a fixed string literal into zzha's field after goto_().
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgz extends zzqj implements zzrr {
    public zzgz(zzhb marker) {
        super(zzha.throws__2());
    }

    public final zzgz break_(String str) {
        goto_();
        zzha.default_((zzha) default_, "4.0.0");
        return this;
    }
}
