/*
 * Provider that builds a zzbx from three parts: a zzbz from the first provider, the Handler
 * returned by zzav.for__2, and a zzcd from the controller provider. Each zzb call creates a new
 * web view.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class zzby
implements zzth {
    public final zztk for__2;
    public final zztk new__2;

    public zzby(zztk contextProvider, zztk unusedProvider, zztk controllerProvider) {
        this.for__2 = contextProvider;
        this.new__2 = controllerProvider;
    }

    public static zzby new__2(zztk contextProvider, zztk unusedProvider, zztk controllerProvider) {
        return new zzby(contextProvider, unusedProvider, controllerProvider);
    }

    @Override
    public final zzbx zzb() {
        zzbz consentContext = (zzbz)this.for__2.zzb();
        Handler handler = zzav.for__2();
        // The controller provider is cast to zzce, so a provider of any other type fails here with
        // ClassCastException.
        zzcd consentController = ((zzce)this.new__2).zzb();
        return new zzbx(consentContext, handler, consentController);
    }
}
