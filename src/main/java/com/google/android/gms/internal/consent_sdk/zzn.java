package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.Application;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Holds an Application and a zzaq and turns a consent request into a zzcl: try__2 settles the
 * debug settings, passes itself, the activity, those settings and the parameters to a new zzp, and
 * returns zzp.for__2 of it. The static accessors give other classes the two fields.
 */
final class zzn {
    public final Application for__2;
    public final zzaq new__2;

    public static Application for__2(zzn requester) {
        return requester.for__2;
    }

    public static zzaq new__2(zzn requester) {
        return requester.new__2;
    }

    public zzn(Application application, zzaq component) {
        this.for__2 = application;
        this.new__2 = component;
    }

    public final zzcl try__2(Activity activity, ConsentRequestParameters parameters) throws zzg {
        ConsentDebugSettings requestedSettings = parameters.getConsentDebugSettings();
        // When the parameters carry no debug settings, a fresh ConsentDebugSettings built from the
        // stored Application is used, so zzp never receives null here.
        ConsentDebugSettings debugSettings = requestedSettings == null ? (new ConsentDebugSettings.Builder(this.for__2)).build() : requestedSettings;
        return zzp.for__2(new zzp(this, activity, debugSettings, parameters, null));
    }
}
