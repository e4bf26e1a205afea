/*
 * Provider that assembles a new zzcd on each zzb call from eight dependencies. The Application and
 * zzbz come from the first two providers. The Handler and Executor come from zzav.for__2 and
 * zzax.for__2, and the last four objects come from the providers stored in try__2, case__2,
 * else__2 and goto_.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class zzce
implements zzth {
    public final zztk for__2;
    public final zztk new__2;
    public final zztk try__2;
    public final zztk case__2;
    public final zztk else__2;
    public final zztk goto_;

    public zzce(zztk applicationProvider, zztk contextProvider, zztk handlerProvider, zztk executorProvider, zztk storeProvider, zztk formProvider, zztk settingsProvider, zztk statusProvider) {
        this.for__2 = applicationProvider;
        this.new__2 = contextProvider;
        this.try__2 = storeProvider;
        this.case__2 = formProvider;
        this.else__2 = settingsProvider;
        this.goto_ = statusProvider;
    }

    /**
     * The arguments are passed to the constructor in the same order.
     */
    public static zzce new__2(zztk provider1, zztk provider2, zztk provider3, zztk provider4, zztk provider5, zztk provider6, zztk provider7, zztk provider8) {
        return new zzce(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final zzcd zzb() {
        Application application = (Application)this.for__2.zzb();
        zzbz consentContext = (zzbz)this.new__2.zzb();
        Handler handler = zzav.for__2();
        Executor executor = zzax.for__2();
        zze preferenceStore = (zze)this.try__2.zzb();
        // case__2 is cast to zzap and its own zzb is called, so this provider must be a zzap, not
        // just any zztk.
        zzao formManager = ((zzap)this.case__2).zzb();
        zzbe formLoader = (zzbe)this.else__2.zzb();
        zzaq formAssets = (zzaq)this.goto_.zzb();
        // The argument order must match the zzcd constructor: Application, zzbz, Handler,
        // Executor, then the four provided objects in this order.
        return new zzcd(application, consentContext, handler, executor, preferenceStore, formManager, formLoader, formAssets);
    }
}
