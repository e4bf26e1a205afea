/*
 * Builder for zzhc in which each method calls goto_() and then delegates to one zzhc static setter
 * on default_, returning this so calls chain, for example
 * zzhc.switch_().final__2(error).super__2(appInfo).
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzgu extends zzqj implements zzrr {
    public zzgu(zzhb marker) {
        super(zzhc.throws__2());
    }

    /**
     * Unlike the other setters, this one appends to a list, so repeated calls add more strings
     * instead of replacing one.
     */
    public final zzgu break_(String str) {
        goto_();
        zzhc.default_((zzhc) default_, str);
        return this;
    }

    public final zzgu catch__2(String str) {
        goto_();
        zzhc.extends_((zzhc) default_, str);
        return this;
    }

    public final zzgu class_(zzgt identity) {
        goto_();
        zzhc.finally_((zzhc) default_, identity);
        return this;
    }

    public final zzgu const__2(zzgw debugSettings) {
        goto_();
        zzhc.package_((zzhc) default_, debugSettings);
        return this;
    }

    public final zzgu final__2(zzgy error) {
        goto_();
        zzhc.private_((zzhc) default_, error);
        return this;
    }

    public final zzgu super__2(zzha appInfo) {
        goto_();
        zzhc.abstract_((zzhc) default_, appInfo);
        return this;
    }
}
