/*
 * Provider that builds a new zzbz on each zzb call, wrapping the Application returned by the
 * provider passed to the constructor or to the static factory for__2.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzca
implements zzth {
    public final zztk for__2;

    public zzca(zztk provider) {
        this.for__2 = provider;
    }

    public static zzca for__2(zztk provider) {
        return new zzca(provider);
    }

    @Override
    public final Object zzb() {
        Application application = (Application)this.for__2.zzb();
        return new zzbz(application);
    }
}
