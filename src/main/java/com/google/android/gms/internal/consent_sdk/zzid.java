/*
 * Builder for zzif: break_ stores a zzhc request and catch__2 a long, each after goto_() and
 * returning this for chaining.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzid extends zzqj implements zzrr {
    public zzid(zzie marker) {
        super(zzif.throws__2());
    }

    public final zzid break_(zzhc request) {
        goto_();
        zzif.default_((zzif) default_, request);
        return this;
    }

    public final zzid catch__2(long j) {
        goto_();
        zzif.extends_((zzif) default_, j);
        return this;
    }
}
