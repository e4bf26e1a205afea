package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

/**
 * Builds a new zzl on every zzb call from the Application and the zzam that its two zztk providers
 * return; for__2 is a static shortcut to the constructor.
 */
public final class zzm implements zzth {
    public final zztk for__2;
    public final zztk new__2;

    @Override
    public final Object zzb() {
        Application application = (Application) this.for__2.zzb();
        zzam component = (zzam) this.new__2.zzb();
        return new zzl(application, component);
    }

    public static zzm for__2(zztk applicationProvider, zztk componentProvider) {
        return new zzm(applicationProvider, componentProvider);
    }

    public zzm(zztk applicationProvider, zztk componentProvider) {
        this.for__2 = applicationProvider;
        this.new__2 = componentProvider;
    }
}
