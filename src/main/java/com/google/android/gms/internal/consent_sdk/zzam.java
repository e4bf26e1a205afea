/*
 * Bridges consent state to Firebase Analytics through reflection. case__2 resolves getInstance,
 * setConsent and the two enum valueOf methods once and caches whether that worked. try__2 relies
 * on those cached methods to turn a map of string names into enum constants and pass them to
 * setConsent. Separately, new__2 loads the app's manifest metadata once, and for__2 reads Boolean
 * or String entries from it.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.wrappers.Wrappers;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Firebase Analytics consent helper that works through reflection calls. */
public final class zzam {
  /**
   * FirebaseAnalytics instance returned by getInstance; it is the receiver for setConsent.
   */
  public final AtomicReference for__2 = new AtomicReference<>();
  /**
   * Cached setConsent method, invoked by try__2.
   */
  public final AtomicReference new__2 = new AtomicReference<>();
  /**
   * Cached ConsentStatus.valueOf, which maps a status name to its enum constant.
   */
  public final AtomicReference try__2 = new AtomicReference<>();
  /**
   * Cached ConsentType.valueOf, which maps a type name to its enum constant.
   */
  public final AtomicReference case__2 = new AtomicReference<>();
  /**
   * Manifest metadata Bundle, set by new__2 and read by for__2.
   */
  public final AtomicReference else__2 = new AtomicReference<>();
  /**
   * Cached result of case__2: null until the first lookup, then TRUE or FALSE for good.
   */
  public final AtomicReference goto_ = new AtomicReference<>();
  private final Context zza;

  public zzam(final Application application) {
    this.zza = application.getApplicationContext();
  }

  /** Looks up the Firebase Analytics methods once and returns whether they are available. */
  public final boolean case__2() {
    // Once a result is stored, later calls return it without repeating the reflection.
    if (this.goto_.get() != null) {
      return (Boolean) this.goto_.get();
    }

    final Context context = this.zza;
    // Without a context getInstance cannot be called, so the lookup is recorded as failed.
    if (context == null) {
      this.goto_.set(Boolean.FALSE);
      return false;
    }

    try {
      final Class[] contextArgs = {Context.class};
      Method getInstanceMethod = FirebaseAnalytics.class.getDeclaredMethod("getInstance", contextArgs);
      // getInstance is static, so it is invoked with a null receiver.
      this.for__2.set(getInstanceMethod.invoke(null, context));

      final Class[] mapArgs = {Map.class};
      final Method setConsentMethod = FirebaseAnalytics.class.getDeclaredMethod("setConsent", mapArgs);
      this.new__2.set(setConsentMethod);

      FirebaseAnalytics.ConsentStatus status = FirebaseAnalytics.ConsentStatus.GRANTED;
      FirebaseAnalytics.ConsentType type = FirebaseAnalytics.ConsentType.AD_STORAGE;

      final Class[] statusArgs = {String.class};
      final Method statusValueOf =
          FirebaseAnalytics.ConsentStatus.class.getDeclaredMethod("valueOf", statusArgs);

      final Class[] typeArgs = {String.class};
      final Method typeValueOf =
          FirebaseAnalytics.ConsentType.class.getDeclaredMethod("valueOf", typeArgs);

      this.try__2.set(statusValueOf);
      this.case__2.set(typeValueOf);
    } catch (Exception e) {
      this.goto_.set(Boolean.FALSE);
      return false;
    }

    this.goto_.set(Boolean.TRUE);
    return true;
  }

  /** Returns the manifest metadata value for the key if it is a Boolean or a String. */
  public final Object for__2(String metaNameArg) {
    final AtomicReference metaDataBundle = this.else__2;
    if (metaDataBundle.get() != null) {
      // Only Boolean and String values are returned. A missing key, an entry of another type such
      // as an integer, or a bundle that was never loaded all yield null.
      final Object metaValue = ((Bundle) metaDataBundle.get()).get(metaNameArg);
      if (metaValue != null) {
        if (metaValue instanceof Boolean) {
          return (Boolean) metaValue;
        }
        if (metaValue instanceof String) {
          return (String) metaValue;
        }
      }
    }
    return null;
  }

  /** Loads the application's manifest metadata once. */
  public final void new__2(Context contextArg) {
    final AtomicReference metaDataBundle = this.else__2;
    // When the app has no metadata the field stays null, so a later call reads it again.
    if (metaDataBundle.get() == null) {
      try {
        metaDataBundle.set(
            Wrappers.packageManager(contextArg)
                .getApplicationInfo(contextArg.getPackageName(), PackageManager.GET_META_DATA)
                .metaData);
      } catch (PackageManager.NameNotFoundException | NullPointerException e) {
        // The metadata stays unset when it can't be read.
      }
    }
  }

  /** Passes the consent types and statuses in the map on to Firebase Analytics. */
  public final void try__2(Map consentsArg) {
    "Update Firebase: ".concat(consentsArg.toString());

    final Map firebaseConsents = new HashMap<>();
    final Iterator types = consentsArg.keySet().iterator();

    while (types.hasNext()) {
      final Object[] statusArgs = new Object[1];
      final Object[] typeArgs = new Object[1];
      // Keys are cast outside the try, so every key must be a String. Example: AD_STORAGE mapped
      // to GRANTED becomes ConsentType.AD_STORAGE mapped to ConsentStatus.GRANTED, while an
      // unknown name makes valueOf throw and only that entry is dropped. If case__2 never
      // succeeded, the cached methods are null and every entry is dropped.
      final String type = (String) (typeArgs[0] = (String) types.next());
      try {
        final Enum firebaseConsentType = (Enum) ((Method) this.case__2.get()).invoke(null, typeArgs);
        final Method statusValueOf = (Method) this.try__2.get();
        statusArgs[0] = consentsArg.get(type);
        firebaseConsents.put(firebaseConsentType, (Enum) statusValueOf.invoke(null, statusArgs));
      } catch (Exception e) {
        // Entries that can't be mapped to Firebase values are skipped.
      }
    }

    final AtomicReference setConsent = this.new__2;
    // setConsent is called only when case__2 found it and at least one entry mapped; an empty map
    // sends nothing.
    if (setConsent.get() != null && !firebaseConsents.isEmpty()) {
      try {
        ((Method) setConsent.get()).invoke(this.for__2.get(), firebaseConsents);
      } catch (Exception e) {
        // A failed update is ignored.
      }
    }
  }
}
