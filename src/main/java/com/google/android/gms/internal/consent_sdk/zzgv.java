/*
 * Builder for zzgw that routes an int and two strings to the matching zzgw setters after a goto_()
 * call, each returning this.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgv extends zzqj implements zzrr {
    public zzgv(zzhb marker) {
        super(zzgw.throws__2());
    }

    /**
     * Stores i in zzgw's zzh field and sets flag bit 8.
     */
    public final zzgv break_(int i) {
        goto_();
        zzgw.default_((zzgw) default_, i);
        return this;
    }

    public final zzgv catch__2(String str) {
        goto_();
        zzgw.extends_((zzgw) default_, str);
        return this;
    }

    public final zzgv class_(String str) {
        goto_();
        zzgw.finally_((zzgw) default_, str);
        return this;
    }

    // The argument is ignored; a fixed value is passed on.
    public final zzgv const__2(int i) {
        goto_();
        zzgw.package_((zzgw) default_, 3);
        return this;
    }
}
