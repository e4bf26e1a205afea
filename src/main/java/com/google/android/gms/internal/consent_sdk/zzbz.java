/*
 * ContextWrapper around the Application that sends system-service lookups and activity starts to
 * an Activity once for__2 has set one. Without an Activity, it falls back to the Application.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;

public final class zzbz
extends ContextWrapper {
    /**
     * Null until for__2 is called; setting it back to null restores the Application fallback.
     */
    public Activity for__2;

    public zzbz(Application application) {
        super(application);
    }

    public final void for__2(Activity activity) {
        this.for__2 = activity;
    }

    @Override
    public final Object getSystemService(String name) {
        if (this.for__2 != null) {
            return this.for__2.getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Override
    public final void startActivity(Intent intent) {
        // With an Activity set, the intent is started as given, without extra flags.
        if (this.for__2 != null) {
            this.for__2.startActivity(intent);
        } else {
            // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
            intent.setFlags(268435456);
            super.startActivity(intent);
        }
    }
}
