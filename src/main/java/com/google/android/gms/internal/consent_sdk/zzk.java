/*
 * Combines four zztk sources into a zzj. Each zzb call asks every source for its value in field
 * order, casts each value, and passes the four results to the zzj constructor.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzk implements zzth {

    public final zztk for__2;
    public final zztk new__2;
    public final zztk try__2;
    public final zztk case__2;

    public zzk(zztk configProvider, zztk sessionProvider, 
               zztk storageProvider, zztk clockProvider) {
        this.for__2 = configProvider;
        this.new__2 = sessionProvider;
        this.try__2 = storageProvider;
        this.case__2 = clockProvider;
    }

    /**
     * Only delegates to the constructor, which stores the four arguments in order without checking
     * them.
     */
    public static zzk for__2(zztk configProvider, zztk sessionProvider,
                             zztk storageProvider, zztk clockProvider) {
        return new zzk(configProvider, sessionProvider, storageProvider, clockProvider);
    }

    @Override
    public final Object zzb() {
        zzaq config = (zzaq) this.for__2.zzb();
        // Here the source itself, not its result, is cast to zzx before its zzb is called. This
        // argument must therefore be a zzx, or a ClassCastException is raised.
        zzw info = ((zzx) this.new__2).zzb();
        zzbq storage = (zzbq) this.try__2.zzb();
        zzcr logger = (zzcr) this.case__2.zzb();
        
        return new zzj(config, info, storage, logger);
    }
}
