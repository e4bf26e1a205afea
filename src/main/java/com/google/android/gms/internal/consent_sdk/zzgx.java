/*
 * Builder for zzgy: break_ sets the string, catch__2 the long and class_ the int, each after
 * goto_() and returning this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgx extends zzqj implements zzrr {
    public zzgx(zzhb marker) {
        super(zzgy.throws__2());
    }

    public final zzgx break_(String str) {
        goto_();
        zzgy.default_((zzgy) default_, str);
        return this;
    }

    public final zzgx catch__2(long j) {
        goto_();
        zzgy.extends_((zzgy) default_, j);
        return this;
    }

    /**
     * zzgy stores i - 2, so class_(3) keeps 1.
     */
    public final zzgx class_(int i) {
        goto_();
        zzgy.finally_((zzgy) default_, i);
        return this;
    }
}
